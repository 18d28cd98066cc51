/*
 * Shows the next holiday from a fixed table of month-day dates, with its date, a year and a
 * "HOLIDAYS" label, as a home-screen widget. setup creates the paints, typefaces and rectangles,
 * marks the widget ready and calls updateLayout. updateLayout picks the holiday, classifies the
 * widget size and stores text sizes, positions and a wrapped text layout in fields. onDraw passes
 * layoutType to drawLayout, and the draw overrides read those precomputed fields, so updateLayout
 * must run before any of them. Resizes, resets and onUpdate callbacks rerun updateLayout, and a
 * tap inside the text area launches a package when not in edit mode.
 */
package app.birthday;

import app.icon2.PathDrawUtils;

import app.launcher.core.LauncherUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import app.battery.ViewUtils2;

import app.launcher.core.TypefaceCache;

import app.model2.HomeItem;

import app.ui.model.WidgetData;

import app.ui.model.WidgetStyle;

import app.util.CompatUtils;

import com.alvaria.nillauncher.Launcher;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONObject;

import render.TimeListener;

import sizing.SizeClassifier;

import util2.PaintUtils;

import widget.BaseWidget;

import widget.clock2.ViewRefreshTask;

/**
 * Every geometry field below is written by updateLayout and read by the draw methods, so these
 * fields are the state shared between layout and drawing.
 */
public final class HolidayWidget extends BaseWidget implements TimeListener {
    /**
     * X where the "HOLIDAYS" label starts, set per size class in updateLayout.
     */
    public float leftTextX;
    public Paint linePaint;
    public float lineStartX;
    /**
     * Area the text is laid out in; every size class except 6 copies innerBounds into it, and
     * onTouch uses it as the tap target.
     */
    public RectF textBounds;
    /**
     * Path followed by drawDayOnPath; only size class 6 resets and rebuilds it.
     */
    public Path linePath;
    /**
     * Press coordinates saved on ACTION_DOWN and tested on ACTION_UP in onTouch.
     */
    public float touchDownX;
    public float lineEndX;
    /**
     * Wrapped, ellipsized layout of holidayName, built only in size classes 4, 5, 7 and 8, and
     * drawn after translating to layoutX, layoutY.
     */
    public StaticLayout holidayLayout;
    public float lineY;
    /**
     * The widget bounds shrunk by padding on every side.
     */
    public RectF innerBounds;
    public float baselineY;
    public float layoutX;
    /**
     * Baseline shared by the "HOLIDAYS" label and yearText in the block layouts.
     */
    public float yearBaselineY;
    /**
     * True only between a non-preview attach and the next detach; onUpdate invalidates only while
     * it is set.
     */
    public boolean isAttached;
    public float rightTextX;
    public float touchDownY;
    public Typeface primaryTypeface;
    public float layoutY;
    public String yearText;
    public TextPaint descriptionPaint;
    /**
     * Shorter side of innerBounds; most font sizes are a fraction of it.
     */
    public float minSize;
    public Typeface secondaryTypeface;
    /**
     * Computed from the full bounds size; SizeClassifier.classify turns it into the size class,
     * and onDraw passes it to drawLayout.
     */
    public int layoutType;
    /**
     * Day and month of the chosen holiday, such as "17 March"; fitDayText and drawEllipsizedDay
     * shorten it in place.
     */
    public String dayText;
    public TextPaint datePaint;
    /**
     * Text of the chosen holiday, laid out by descriptionPaint into holidayLayout.
     */
    public String holidayName;
    /**
     * Draws the literal "HOLIDAYS" label; its size is set per size class.
     */
    public TextPaint holidayPaint;

    @Override
    public final void drawDayOnPath(Canvas canvas) {
        canvas.drawTextOnPath(dayText, linePath, 0, 0, datePaint);
    }

    /**
     * Paints, rectangles and texts stay null until setup runs, so no layout or drawing may happen
     * before setup.
     */
    public HolidayWidget(Context context, int id) {
        super(context, id);
    }

    /**
     * Recomputes the holiday, the paint colors and typefaces, and all per-class sizes and
     * positions. It returns at once until setup sets isReady, because the paints and rectangles it
     * touches are created there.
     */
    public final void updateLayout() {
        if (!isReady) {
            return;
        }
        float gWidth = bounds.width();
        float gHeight = bounds.height();
        layoutType = com.bumptech.glide.c_2.g(gWidth, gHeight);
        // Example: bounds (0,0)-(200,100) with padding 8 give inner (8,8)-(192,92), so minSize is
        // min(184, 84) = 84.
        innerBounds.left = bounds.left + padding;
        innerBounds.top = bounds.top + padding;
        float gWidth2 = bounds.width();
        float gv = bounds.left;
        innerBounds.right = gWidth2 + gv - padding;
        float gHeight2 = bounds.height();
        float gp = bounds.top;
        innerBounds.bottom = gHeight2 + gp - padding;
        float minSize = Math.min(innerBounds.width(), innerBounds.height());
        this.minSize = minSize;
        Calendar calendar = Calendar.getInstance();
        // "MM-dd" is zero-padded, so plain string comparison follows calendar order, for example
        // "02-14" sorts before "10-02"; Locale.ENGLISH keeps the digits ASCII whatever the default
        // locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd", Locale.ENGLISH);
        String currentKey = simpleDateFormat.format(calendar.getTime());
        // The table is rebuilt on each call; the catch covers the checked exception that
        // JSONObject.put declares.
        JSONObject holidays = new JSONObject();
        try {
            holidays.put("01-01", "New Year\u2019s Day");
            holidays.put("01-06", "Epiphany / Three Kings\u2019 Day");
            holidays.put("02-14", "Valentine\u2019s Day");
            holidays.put("03-08", "International Women\u2019s Day");
            holidays.put("03-17", "St. Patrick\u2019s Day");
            holidays.put("03-21", "Nowruz (Persian New Year)");
            holidays.put("04-01", "April Fools\u2019 Day");
            holidays.put("04-22", "Earth Day");
            holidays.put("05-01", "Labour Day / International Workers\u2019 Day");
            holidays.put("05-05", "Cinco de Mayo");
            holidays.put("05-11", "Mother\u2019s Day (Many countries)");
            holidays.put("06-05", "World Environment Day");
            holidays.put("06-19", "Juneteenth (USA)");
            holidays.put("06-21", "International Yoga Day");
            holidays.put("07-01", "Canada Day");
            holidays.put("07-04", "Independence Day (USA)");
            holidays.put("07-14", "Bastille Day (France)");
            holidays.put("08-15", "Assumption of Mary / India Independence Day");
            holidays.put("09-08", "International Literacy Day");
            holidays.put("09-21", "International Day of Peace");
            holidays.put("10-02", "Gandhi Jayanti (India)");
            holidays.put("10-31", "Halloween");
            holidays.put("11-01", "All Saints\u2019 Day");
            holidays.put("11-11", "Remembrance Day / Veterans Day");
            holidays.put("11-25", "International Day for the Elimination of Violence against Women");
            holidays.put("12-25", "Christmas Day");
            holidays.put("12-26", "Boxing Day");
            holidays.put("12-31", "New Year\u2019s Eve");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // JSONObject gives no key order, so the keys are copied out and sorted before the search.
        ArrayList<String> sortedDates = new ArrayList<>();
        Iterator<String> iterator = holidays.keys();
        while (iterator.hasNext()) {
            sortedDates.add(iterator.next());
        }
        Collections.sort(sortedDates);
        // Pick the first holiday that comes after today
        for (final String dateKey : sortedDates) {
            // The comparison is strict, so a holiday that falls on today is skipped in favour of
            // the next one. When no key is greater, as on 31 December, the search wraps to the
            // first holiday of the next year.
            if (dateKey.compareTo(currentKey) > 0 || currentKey.compareTo(sortedDates.get(sortedDates.size() - 1)) >= 0) {
                // Example: today "03-10": "01-01", "01-06", "02-14" and "03-08" fail both tests,
                // "03-17" is greater, so St. Patrick's Day is chosen with WidgetState.year. On
                // "12-31" the first key "01-01" matches through the second test, is not greater,
                // and gets the next calendar year.
                yearText = dateKey.compareTo(currentKey) > 0 ? com.bumptech.glide.WidgetState.year : String.valueOf(calendar.get(Calendar.YEAR) + 1);
                holidayName = holidays.optString(dateKey);
                String formattedDate = "";
                try {
                    // Parsing "MM-dd" fills in only month and day; "dd MMMM" prints only those, so
                    // "03-17" becomes "17 March". If parsing fails, dayText becomes the empty
                    // string.
                    java.util.Date date = simpleDateFormat.parse(dateKey);
                    SimpleDateFormat sdf = new SimpleDateFormat("dd MMMM", Locale.ENGLISH);
                    formattedDate = sdf.format(date);
                } catch (Exception e2) {
                }
                dayText = formattedDate;
                break;
            }
        }
        // loadColors runs before the paints read textColor and accentColor below.
        loadColors();
        // All three text paints start as filled and left-aligned; the size classes below change
        // alignment and sizes.
        descriptionPaint.setStyle(Paint.Style.FILL);
        PaintUtils.applyColor(new StringBuilder("#"), textColor, descriptionPaint);
        descriptionPaint.setTypeface(primaryTypeface);
        descriptionPaint.setTextAlign(Paint.Align.LEFT);
        datePaint.setStyle(Paint.Style.FILL);
        PaintUtils.applyColor(new StringBuilder("#"), textColor, datePaint);
        datePaint.setTypeface(secondaryTypeface);
        datePaint.setTextAlign(Paint.Align.LEFT);
        holidayPaint.setStyle(Paint.Style.FILL);
        PaintUtils.applyColor(new StringBuilder("#"), textColor, holidayPaint);
        holidayPaint.setTypeface(secondaryTypeface);
        holidayPaint.setTextAlign(Paint.Align.LEFT);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStyle(Paint.Style.STROKE);
        ViewUtils2.applyHexColor(new StringBuilder("#"), accentColor, linePaint);
        // Each size class from 0 to 8 sets its own geometry; any other value keeps only the colors
        // and typefaces set above.
        final int currentLayoutType = layoutType;
        final int layoutClass = SizeClassifier.classify(currentLayoutType);
        float textSize;
        switch (layoutClass) {
            case 0:
            case 3:
                // Classes 0 and 3 show only the day number, sized and centered by fitDayText.
                fitDayText();
                return;
            case 1:
                textBounds.left = innerBounds.left;
                textBounds.top = innerBounds.top;
                textBounds.right = innerBounds.right;
                textBounds.bottom = innerBounds.bottom;
                datePaint.setTextAlign(Paint.Align.CENTER);
                // The size is capped at 14sp: with minSize 84 and 14sp at 42px it is min(33.6, 42)
                // = 33.6.
                textSize = Math.min(minSize * 0.4f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14.0f, getResources().getDisplayMetrics()));
                datePaint.setTextSize(textSize);
                baselineY = com.google.android.gms.internal.ads.c_2.e(datePaint, datePaint.descent(), 2.0f, innerBounds.centerY());
                return;
            case 2:
                textBounds.left = innerBounds.left;
                textBounds.top = innerBounds.top;
                textBounds.right = innerBounds.right;
                textBounds.bottom = innerBounds.bottom;
                datePaint.setTextAlign(Paint.Align.RIGHT);
                textSize = Math.min(minSize * 0.4f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14.0f, getResources().getDisplayMetrics()));
                datePaint.setTextSize(textSize);
                float holidayFontSize = Math.min(minSize * 0.4f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14.0f, getResources().getDisplayMetrics()));
                holidayPaint.setTextSize(holidayFontSize);
                // Both ends are inset by a tenth of minSize, 8.4px for minSize 84; with datePaint
                // right-aligned the date ends at rightTextX while the label starts at leftTextX.
                leftTextX = textBounds.left + (minSize * 0.1f);
                rightTextX = textBounds.right - (minSize * 0.1f);
                baselineY = com.google.android.gms.internal.ads.c_2.e(datePaint, datePaint.descent(), 2.0f, textBounds.centerY());
                yearBaselineY = com.google.android.gms.internal.ads.c_2.e(holidayPaint, holidayPaint.descent(), 2.0f, textBounds.centerY());
                return;
            case 4:
                textBounds.left = innerBounds.left;
                textBounds.top = innerBounds.top;
                textBounds.right = innerBounds.right;
                textBounds.bottom = innerBounds.bottom;
                descriptionPaint.setStyle(Paint.Style.FILL);
                PaintUtils.applyColor(new StringBuilder("#"), textColor, descriptionPaint);
                descriptionPaint.setTypeface(primaryTypeface);
                descriptionPaint.setTextAlign(Paint.Align.LEFT);
                // Example: minSize 200 with 11sp at 33px gives min(22, 33) = 22px for the name.
                textSize = Math.min(minSize * 0.11f, TypedValue.applyDimension(2, 11f, getResources().getDisplayMetrics()));
                descriptionPaint.setTextSize(textSize);
                // PaintUtils.maxLinesFor turns textBounds, 0.47 and the text size into a line
                // limit; the cast to int drops any fraction.
                int lines = (int) PaintUtils.maxLinesFor(textBounds, 0.47f, textSize);
                // The name wraps at the full textBounds width, and buildEllipsized ends it with an
                // ellipsis once it passes the line limit.
                holidayLayout = PaintUtils.buildEllipsized(PaintUtils.configure(StaticLayout.Builder.obtain(holidayName, 0, holidayName.length(), descriptionPaint, (int) textBounds.width()),
                        Layout.Alignment.ALIGN_NORMAL, 0.0f, 0.8f, true), TextUtils.TruncateAt.END, lines);
                float dateFontSize = Math.min(minSize * 0.115f, TypedValue.applyDimension(2, 14f, getResources().getDisplayMetrics()));
                datePaint.setTextSize(dateFontSize);
                float yearFontSize = Math.min(minSize * 0.135f, TypedValue.applyDimension(2, 15f, getResources().getDisplayMetrics()));
                holidayPaint.setTextSize(yearFontSize);
                float textHeight = holidayLayout.getHeight();
                // Stacks the name block above the date: bottom 192, date size 14 and block height
                // 40 give 192 - 21 - 40 = 131 as its top.
                layoutY = textBounds.bottom - datePaint.getTextSize() * 1.5f - textHeight;
                layoutX = textBounds.left;
                leftTextX = textBounds.left;
                rightTextX = textBounds.right;
                // The date baseline sits on the bottom edge of textBounds.
                baselineY = textBounds.bottom;
                // Ascent is negative, so ascent -11 and descent 3 place the baseline at top + 8,
                // pulling the label down to just inside the top edge; datePaint's metrics are used
                // even though the label is drawn with holidayPaint.
                yearBaselineY = textBounds.top - (datePaint.ascent() + datePaint.descent());
                // A 1dp rule spanning the full inner width separates the name from the date.
                linePaint.setStrokeWidth(LauncherUtils.dpToPx(1f));
                lineStartX = innerBounds.left;
                lineEndX = innerBounds.right;
                lineY = com.google.android.gms.internal.ads.c_2.d(datePaint, 1.2f, textBounds.bottom);
                return;
            case 5:
                textBounds.left = innerBounds.left;
                textBounds.top = innerBounds.top;
                textBounds.right = innerBounds.right;
                textBounds.bottom = innerBounds.bottom;
                descriptionPaint.setStyle(Paint.Style.FILL);
                PaintUtils.applyColor(new StringBuilder("#"), textColor, descriptionPaint);
                descriptionPaint.setTypeface(primaryTypeface);
                // Class 5 anchors the name and date at the right edge, with larger caps of 12, 16
                // and 18sp and a 2dp rule.
                descriptionPaint.setTextAlign(Paint.Align.RIGHT);
                textSize = Math.min(minSize * 0.14f, TypedValue.applyDimension(2, 12f, getResources().getDisplayMetrics()));
                descriptionPaint.setTextSize(textSize);
                int maxLines = (int) PaintUtils.maxLinesFor(textBounds, 0.47f, textSize);
                holidayLayout = PaintUtils.buildEllipsized(PaintUtils.configure(StaticLayout.Builder.obtain(holidayName, 0, holidayName.length(), descriptionPaint, (int) textBounds.width()),
                        Layout.Alignment.ALIGN_NORMAL, 0.0f, 0.8f, true), TextUtils.TruncateAt.END, maxLines);
                float monthFont = Math.min(minSize * 0.16f, TypedValue.applyDimension(2, 16f, getResources().getDisplayMetrics()));
                datePaint.setTextSize(monthFont);
                float yearFont = Math.min(minSize * 0.18f, TypedValue.applyDimension(2, 18f, getResources().getDisplayMetrics()));
                holidayPaint.setTextSize(yearFont);
                float layoutHeight5 = holidayLayout.getHeight();
                // The block top also leaves a 2dp gap and the block height above the value
                // computed from the date size and bottom edge.
                layoutY = com.google.android.gms.internal.ads.c_2.d(datePaint, 1.6f, textBounds.bottom) - LauncherUtils.dpToPx(2f) - layoutHeight5;
                layoutX = textBounds.right;
                leftTextX = textBounds.left;
                rightTextX = layoutX;
                // Set right-aligned here so dayText, drawn at layoutX, ends at the right edge.
                datePaint.setTextAlign(Paint.Align.RIGHT);
                baselineY = textBounds.bottom;
                yearBaselineY = textBounds.top - (datePaint.ascent() + datePaint.descent());
                linePaint.setStrokeWidth(LauncherUtils.dpToPx(2f));
                lineStartX = innerBounds.left;
                lineEndX = innerBounds.right;
                float lineBase = textBounds.bottom;
                lineY = com.google.android.gms.internal.ads.c_2.d(datePaint, 1.2f, lineBase) - LauncherUtils.dpToPx(2f);
                return;
            case 6:
                // Class 6 centers the date; the value stored in baselineY here serves as the x of
                // the vertical path built below.
                datePaint.setTextAlign(Paint.Align.CENTER);
                textSize = Math.min(minSize * 0.5f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, getResources().getDisplayMetrics()));
                datePaint.setTextSize(textSize);
                baselineY = com.google.android.gms.internal.ads.c_2.e(datePaint, datePaint.descent(), 2.0f, innerBounds.centerX());
                // Reset first so segments from earlier calls do not pile up on the reused path.
                linePath.reset();
                linePath.moveTo(baselineY, innerBounds.bottom);
                linePath.lineTo(baselineY, innerBounds.top);
                return;
            case 7:
                // Class 7 follows class 4's left-aligned stack, with caps of 12, 13 and 15sp and
                // the name scaled by 0.3 of minSize.
                textBounds.left = innerBounds.left;
                textBounds.top = innerBounds.top;
                textBounds.right = innerBounds.right;
                textBounds.bottom = innerBounds.bottom;
                descriptionPaint.setStyle(Paint.Style.FILL);
                PaintUtils.applyColor(new StringBuilder("#"), textColor, descriptionPaint);
                descriptionPaint.setTypeface(primaryTypeface);
                descriptionPaint.setTextAlign(Paint.Align.LEFT);
                textSize = Math.min(minSize * 0.3f, TypedValue.applyDimension(2, 12f, getResources().getDisplayMetrics()));
                descriptionPaint.setTextSize(textSize);
                int lines5 = (int) PaintUtils.maxLinesFor(textBounds, 0.47f, textSize);
                holidayLayout = PaintUtils.buildEllipsized(PaintUtils.configure(StaticLayout.Builder.obtain(holidayName, 0, holidayName.length(), descriptionPaint, (int) textBounds.width()),
                        Layout.Alignment.ALIGN_NORMAL, 0.0f, 0.8f, true), TextUtils.TruncateAt.END, lines5);
                float font5a = Math.min(minSize * 0.13f, TypedValue.applyDimension(2, 13f, getResources().getDisplayMetrics()));
                datePaint.setTextSize(font5a);
                float font5b = Math.min(minSize * 0.15f, TypedValue.applyDimension(2, 15f, getResources().getDisplayMetrics()));
                holidayPaint.setTextSize(font5b);
                float layoutHeight7 = holidayLayout.getHeight();
                layoutY = textBounds.bottom - datePaint.getTextSize() * 1.5f - layoutHeight7;
                layoutX = textBounds.left;
                leftTextX = textBounds.left;
                rightTextX = textBounds.right;
                baselineY = textBounds.bottom;
                yearBaselineY = textBounds.top - (datePaint.ascent() + datePaint.descent());
                linePaint.setStrokeWidth(LauncherUtils.dpToPx(1f));
                lineStartX = innerBounds.left;
                lineEndX = innerBounds.right;
                lineY = com.google.android.gms.internal.ads.c_2.d(datePaint, 1.2f, textBounds.bottom);
                return;
            case 8:
                textBounds.left = innerBounds.left;
                textBounds.top = innerBounds.top;
                textBounds.right = innerBounds.right;
                textBounds.bottom = innerBounds.bottom;
                descriptionPaint.setStyle(Paint.Style.FILL);
                PaintUtils.applyColor(new StringBuilder("#"), textColor, descriptionPaint);
                descriptionPaint.setTypeface(primaryTypeface);
                // Class 8 follows class 5's right-aligned stack, with caps of 14, 18 and 20sp, a
                // 0.5 line fraction and a 4dp gap under the name.
                descriptionPaint.setTextAlign(Paint.Align.RIGHT);
                textSize = Math.min(minSize * 0.12f, TypedValue.applyDimension(2, 14f, getResources().getDisplayMetrics()));
                descriptionPaint.setTextSize(textSize);
                int lines8 = (int) PaintUtils.maxLinesFor(textBounds, 0.5f, textSize);
                holidayLayout = PaintUtils.buildEllipsized(PaintUtils.configure(StaticLayout.Builder.obtain(holidayName, 0, holidayName.length(), descriptionPaint, (int) textBounds.width()),
                        Layout.Alignment.ALIGN_NORMAL, 0.0f, 0.8f, true), TextUtils.TruncateAt.END, lines8);
                float font8a = Math.min(minSize * 0.16f, TypedValue.applyDimension(2, 18f, getResources().getDisplayMetrics()));
                datePaint.setTextSize(font8a);
                float font8b = Math.min(minSize * 0.18f, TypedValue.applyDimension(2, 20f, getResources().getDisplayMetrics()));
                holidayPaint.setTextSize(font8b);
                float layoutHeight8 = holidayLayout.getHeight();
                layoutY = com.google.android.gms.internal.ads.c_2.d(datePaint, 1.5f, textBounds.bottom) - LauncherUtils.dpToPx(4f) - layoutHeight8;
                layoutX = textBounds.right;
                leftTextX = textBounds.left;
                rightTextX = layoutX;
                datePaint.setTextAlign(Paint.Align.RIGHT);
                baselineY = textBounds.bottom;
                yearBaselineY = textBounds.top - (datePaint.ascent() + datePaint.descent());
                linePaint.setStrokeWidth(LauncherUtils.dpToPx(2f));
                lineStartX = innerBounds.left;
                lineEndX = innerBounds.right;
                float y3 = textBounds.bottom;
                lineY = com.google.android.gms.internal.ads.c_2.d(datePaint, 1.2f, y3) - LauncherUtils.dpToPx(2f);
                return;
            default:
                return;
        }
    }

    @Override
    public final void drawSideLabels(Canvas canvas) {
        // Both texts share baselineY; dayText follows datePaint's alignment at rightTextX, so in
        // class 2 it ends there, while the label starts at leftTextX.
        canvas.drawText(dayText, rightTextX, baselineY, datePaint);
        canvas.drawText("HOLIDAYS", leftTextX, baselineY, holidayPaint);
    }

    @Override
    public final void onUpdate() {
        // Layout is always refreshed, but a redraw is requested only while attached, so preview
        // and detached views are not invalidated.
        updateLayout();
        if (isAttached) {
            invalidate();
        }
    }

    @Override
    public final void drawDayCentered(Canvas canvas) {
        // Centered on the whole widget's bounds, not on textBounds; with datePaint centered in
        // class 1 the date sits in the middle.
        canvas.drawText(dayText, bounds.centerX(), baselineY, datePaint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Order sets stacking: background, then border, then the content chosen by layoutType,
        // then the overlay over everything.
        super.onDraw(canvas);
        drawBackground(canvas);
        drawBorder(canvas);
        drawLayout(canvas, layoutType);
        drawOverlay(canvas);
    }

    @Override
    public final void onWidgetResize(int i, int i2, int i3, int i4) {
        // Span and position, labeled spanX, spanY, x and y in the log line, are stored before the
        // layout and size are recomputed, then logged under "WIDGET_RESIZE".
        updateSpan(i, i2, i3, i4);
        updateLayout();
        updateSize();
        com.google.android.gms.internal.ads.c_2.logPair(PathDrawUtils.joinValues(i, i2, "spanX:", ", spanY:", ", x:"), i3, ", y:", i4,
                "WIDGET_RESIZE");
    }

    @Override
    public final void onWidgetReset() {
        // The background is refreshed and the cached one cleared before relayout and redraw.
        refreshBackground();
        cachedBackground = null;
        updateLayout();
        invalidate();
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        // Builds a new WidgetStyle from the current style fields under the key
        // "ID_BACKGROUND_COLOR"; no layout fields take part.
        WidgetStyle style = new WidgetStyle();
        style.colorKey = "ID_BACKGROUND_COLOR";
        style.backgroundColor = backgroundColor;
        style.backgroundAlpha = backgroundAlpha;
        style.borderColor = borderColor;
        style.borderWidth = borderWidth;
        style.cornerRadius = cornerRadius;
        style.shadowColor = shadowColor;
        return style;
    }

    @Override
    public final void drawLayoutBlock(Canvas canvas) {
        // save and restore confine the translation to the name block, so the date, label and rule
        // below use absolute coordinates; holidayLayout exists only after classes 4, 5, 7 or 8.
        canvas.save();
        canvas.translate(layoutX, layoutY);
        holidayLayout.draw(canvas);
        canvas.restore();
        canvas.drawText(dayText, layoutX, baselineY, datePaint);
        canvas.drawText("HOLIDAYS", leftTextX, yearBaselineY, holidayPaint);
        canvas.drawLine(lineStartX, lineY, lineEndX, lineY, linePaint);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only live widgets track attachment; a ViewRefreshTask is posted 350 ms later on the
        // calling thread's looper.
        if (!isPreview) {
            isAttached = true;
            new Handler().postDelayed(new ViewRefreshTask(this, 2), 350L);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cleared so onUpdate stops invalidating a view that is no longer shown.
        isAttached = false;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // In edit mode the base class handles the touch; otherwise the method returns false, so
        // the event is never consumed here.
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(view, event);
        }
        int action = event.getAction();
        // ACTION_DOWN records the start point. ACTION_UP
        // checks for a tap.
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_UP) {
                float currentX = event.getX();
                float currentY = event.getY();
                if (LauncherUtils.isTapGesture(touchDownX, currentX, touchDownY, currentY, false, false)) {
                    // The test uses the press point, not the release point, and strict
                    // inequalities, so a press exactly on a textBounds edge does not launch.
                    if (touchDownX > textBounds.left && touchDownX < textBounds.right && touchDownY > textBounds.top && touchDownY < textBounds.bottom) {
                        CompatUtils.launchPackage("com.google.android.deskclock");
                    }
                }
            }
        } else {
            touchDownX = event.getX();
            touchDownY = event.getY();
        }
        return false;
    }

    @Override
    public final void drawEllipsizedDay(Canvas canvas) {
        // The shortened text is written back into dayText, so later draws reuse it until
        // updateLayout recomputes the date.
        dayText = (String) TextUtils.ellipsize(dayText, datePaint, textBounds.width(), TextUtils.TruncateAt.END);
        canvas.drawText(dayText, textBounds.centerX(), baselineY, datePaint);
    }

    @Override
    public final void drawYearLayout(Canvas canvas) {
        // Draws the same block as drawLayoutBlock, then adds yearText at rightTextX on the label's
        // baseline.
        drawLayoutBlock(canvas);
        canvas.drawText(yearText, rightTextX, yearBaselineY, datePaint);
    }

    @Override
    public final void drawLayoutWithYear(Canvas canvas) {
        // Same content as drawYearLayout, but the year is drawn before the rule instead of after
        // it.
        canvas.save();
        canvas.translate(layoutX, layoutY);
        holidayLayout.draw(canvas);
        canvas.restore();
        canvas.drawText(dayText, layoutX, baselineY, datePaint);
        canvas.drawText("HOLIDAYS", leftTextX, yearBaselineY, holidayPaint);
        canvas.drawText(yearText, rightTextX, yearBaselineY, datePaint);
        canvas.drawLine(lineStartX, lineY, lineEndX, lineY, linePaint);
    }

    /**
     * Sets up datePaint itself because classes 0 and 3 return straight after calling it. Example:
     * "17 March" becomes "17"; strings shorter than two characters, such as "" after a parse
     * failure, stay as they are.
     */
    public final void fitDayText() {
        textBounds.left = innerBounds.left;
        textBounds.top = innerBounds.top;
        textBounds.right = innerBounds.right;
        textBounds.bottom = innerBounds.bottom;
        float datePaintSize = Math.min(minSize * 0.4f, TypedValue.applyDimension(2, 14f, getResources().getDisplayMetrics()));
        datePaint.setStyle(Paint.Style.FILL);
        PaintUtils.applyColor(new StringBuilder("#"), textColor, datePaint);
        datePaint.setTypeface(secondaryTypeface);
        datePaint.setTextAlign(Paint.Align.CENTER);
        datePaint.setTextSize(datePaintSize);
        baselineY = com.google.android.gms.internal.ads.c_2.e(datePaint, datePaint.descent(), 2.0f, textBounds.centerY());
        if (dayText.length() >= 2) {
            dayText = dayText.substring(0, 2);
        }
    }

    @Override
    public final void setup(HomeItem item) {
        // Item binding and style loading come before refreshBackground, which follows them here.
        bindItem(item);
        WidgetData content = (WidgetData) item.content;
        bindData(content);
        loadStyle();
        setMinimumSpan(1, 1);
        refreshBackground();
        if (isPreview) {
            // Preview shows fixed sample texts and never registers the touch listener.
            dayText = "22";
            holidayName = "International Day for the Elimination of Violence Against Women";
            yearText = "2025";
        } else {
            setOnTouchListener(this);
        }
        // Paints, paths and rectangles are created before isReady is set, since updateLayout uses
        // them all.
        linePath = new Path();
        linePaint = PathDrawUtils.newPaint(1, 1);
        descriptionPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        datePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        holidayPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        innerBounds = new RectF();
        textBounds = new RectF();
        // Both typefaces are loaded by asset path; the secondary one is used for the date and
        // label, the primary one for the holiday name.
        secondaryTypeface = TypefaceCache.loadTypeface("fonts/tp25.ttf");
        primaryTypeface = TypefaceCache.loadTypeface("fonts/tp1.ttf");
        // Setting isReady lets updateLayout run fully for the first time.
        isReady = true;
        updateLayout();
    }
}
