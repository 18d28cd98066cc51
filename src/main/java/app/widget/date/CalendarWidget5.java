/*
 * Draws a home-screen calendar widget in several layouts chosen from the widget's width and
 * height: a filled circle with today's day number, a circle with weekday text beside it, a date
 * string along a vertical path, or a month grid of 38 day cells under seven weekday initials.
 * setup creates the paints, fonts and paths, marks the widget initialized and calls
 * layoutForStyle, which sizes the bounds and stores every coordinate for the current size class in
 * fields. The draw methods only read those stored coordinates and the texts that refreshTexts
 * copies from WidgetState. fillDayCells rebuilds dayCells from a fresh Calendar, so a layout or
 * refresh must run before a grid is drawn. setup skips the touch listener and onAttachedToWindow
 * skips the tick task for preview widgets, which show fixed sample texts instead.
 */
package app.widget.date;

import app.icon2.PathDrawUtils;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.battery.ViewUtils2;
import app.colorwidget.LayoutFormat;
import compat.ThreadLocalHolder;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import sizing.SizeClassifier;
import widget.BaseWidget;
import widget.clock.TickTask;
import render.TimeListener;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextPaint;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.internal.ads.c_2;
import com.alvaria.nillauncher.Launcher;
import util2.PaintUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * The fields below are shared by layoutForStyle, which writes them, and the draw methods, which
 * read them. Each layout branch fills only the fields its own drawing needs, so a field that
 * belongs to another size class keeps whatever value an earlier layout left in it.
 */
public final class CalendarWidget5 extends BaseWidget implements TimeListener {
    /**
     * Day of month of the displayed date, parsed from the "d" format, so it runs from 1 to 31.
     * drawDayNumber compares each cell with it to choose the highlight circle and the bright or
     * dim paint, and the circle layouts print it. setup sets it, using 15 in preview, and
     * fillDayCells sets it again from its own calendar.
     */
    public int today;
    /**
     * In the grid layouts this is the x centre of the Sunday column. In the layouts with a circle
     * on the left it is instead the x where the left-aligned weekday text starts, a small gap to
     * the right of the circle.
     */
    public float gridStartX;
    /**
     * X centres of columns two to seven. Each one lies a single column width to the right of the
     * one before it, so column n sits at gridStartX plus (n - 1) column widths, and the grid
     * methods pair each x with the weekday path of the same column.
     */
    public float gridColumn2X;
    public float gridColumn3X;
    public float gridColumn4X;
    public float gridColumn5X;
    public float gridColumn6X;
    public float gridColumn7X;
    /**
     * Vertical offsets of the six grid rows: row n holds n times the row height and is passed to
     * drawTextOnPath as the offset below firstRowY, so its numbers sit that far under the weekday
     * initials. In the size class that draws two lines beside a circle, gridRow1Y is instead an
     * absolute baseline for the second line.
     */
    public float gridRow1Y;
    public float gridRow2Y;
    public float gridRow3Y;
    public float gridRow4Y;
    public float gridRow5Y;
    public float gridRow6Y;
    /**
     * Shorter side of contentBounds. Most text sizes, radii and offsets scale from it, so a layout
     * keeps its proportions whether the widget is wide or tall.
     */
    public float minSide;
    /**
     * Circle centre and radius for the circle layouts; drawFace, drawHeaderText, drawDateOnPath,
     * drawDateCenter and drawDateNumber all paint the accent circle from these three values.
     */
    public float centerX;
    public float centerY;
    public float radius;
    /**
     * Baseline of the weekday initials row, and the y on which every weekday path lies. The
     * layouts set it to monthY plus 18 percent of minSide.
     */
    public float firstRowY;
    /**
     * Baseline for the day number or the weekday text in the circle layouts.
     */
    public float weekdayY;
    /**
     * Header anchors: the month name is drawn left-aligned from monthX and the year right-aligned
     * to yearX, both on the monthY baseline.
     */
    public float monthX;
    public float monthY;
    public float yearX;
    /**
     * monthPaint and yearPaint draw the header. dateTextPaint draws days up to today, today's
     * weekday initial and the circle text. dimDayPaint draws later days and the other weekday
     * initials. weekdayPaint draws text beside the circle, and circlePaint fills the accent
     * circle.
     */
    public TextPaint monthPaint;
    public TextPaint yearPaint;
    public TextPaint dimDayPaint;
    public TextPaint dateTextPaint;
    public TextPaint weekdayPaint;
    public Paint circlePaint;
    /**
     * fillDayCells replaces the calendar on each call. Both formats use Locale.ENGLISH, so the
     * weekday abbreviations always match the English case labels in fillDayCells and the "Sun" to
     * "Sat" labels given to drawWeekdayLabel, whatever language the device uses.
     */
    public Calendar calendar;
    public SimpleDateFormat weekdayFormat;
    public SimpleDateFormat dayOfMonthFormat;
    /**
     * Set only between attach and detach of a non-preview widget; refresh calls invalidate only
     * while it is true.
     */
    public boolean attached;
    public Typeface regularFont;
    public Typeface boldFont;
    /**
     * Scratch text size. Each layout branch overwrites it, often twice, and every paint setter
     * reads the most recent value. In the grid branches, dateTextPaint therefore shares the day
     * size rather than the header size.
     */
    public float textSize;
    /**
     * Drawable loaded in setup. The side-circle layouts place it in a square centred on the circle
     * and tint it with the primary colour, and drawFace and drawHeaderText draw it on top of the
     * circle.
     */
    public Drawable background;
    /**
     * contentBounds is the widget or preview rectangle inset on every side. Every layout branch
     * copies it into drawBounds, the frame from which all coordinates are computed.
     */
    public RectF contentBounds;
    public RectF drawBounds;
    /**
     * Position of the last ACTION_DOWN. onTouch checks both the tap test and the bounds test
     * against this point, not against the release point.
     */
    public float touchDownX;
    public float touchDownY;
    /**
     * Text in the form day/month/year, built by refreshTexts and drawn as the second line by
     * drawHeaderText.
     */
    public String fullDateText;
    /**
     * Month grid cells in row order with Sunday first: 0 marks an empty cell, any other value is a
     * day number. fillDayCells always leaves exactly 38 entries, and the grid methods read indices
     * 0 to 37.
     */
    public ArrayList dayCells;
    /**
     * Header and label texts. refreshTexts fills them from WidgetState, and setup writes fixed
     * samples in preview mode. monthName receives the same short month string as monthShort, so
     * the header shows the short form.
     */
    public String monthName;
    public String monthShort;
    public String weekdayShort;
    public String weekdayFull;
    public String yearText;
    /**
     * One horizontal segment per weekday column on the firstRowY line, one column width long and
     * centred on the column x. The paints that draw on these segments are centre-aligned, so each
     * initial and day number lands at the column centre, and a row offset moves the numbers below
     * the line.
     */
    public Path sundayPath;
    public Path mondayPath;
    public Path tuesdayPath;
    public Path wednesdayPath;
    public Path thursdayPath;
    public Path fridayPath;
    public Path saturdayPath;
    /**
     * Vertical path for the size class that writes the date along a line above a circle anchored
     * at the bottom.
     */
    public Path curvePath;


    public CalendarWidget5(Context context, int i) {
        super(context, i);
    }

    @Override
    public final void setup(HomeItem homeItem) {
        // These base-class calls run before any layout work. layoutForStyle, called at the end of
        // setup, reads widgetBounds, padding and the colour fields of the base class.
        bindItem(homeItem);
        applyWidgetData((WidgetData) homeItem.content);
        loadStyle();
        setMinSpan(1, 1);
        updateBounds();
        // A preview widget gets fixed sample texts and no touch listener, so it shows a stable
        // date and a tap never opens an app.
        if (isPreview) {
            this.monthName = "January";
            this.monthShort = "Jan";
            this.weekdayShort = "Thu";
            this.weekdayFull = "Thursday";
            this.today = 15;
            this.fullDateText = "15/01/2025";
            this.yearText = "2025";
        } else {
            setOnTouchListener(this);
        }
        // The drawable, fonts, rectangles, paints and paths are all created here, before
        // layoutForStyle runs, because every layout branch writes into these objects and would
        // dereference null otherwise.
        Resources resources = this.context.getResources();
        ThreadLocal threadLocal = ThreadLocalHolder.threadLocal;
        this.background = resources.getDrawable(2131165327, null);
        this.regularFont = TypefaceCache.loadTypeface("fonts/tp6.ttf");
        this.boldFont = TypefaceCache.loadTypeface("fonts/tp25.ttf");
        this.contentBounds = new RectF();
        this.drawBounds = new RectF();
        // circlePaint gets its fill style and accent colour in layoutForStyle, so it is only
        // partly configured until then.
        this.circlePaint = PathDrawUtils.createPaint(1, 1);
        this.monthPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.yearPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.dimDayPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.dateTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.weekdayPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.sundayPath = new Path();
        this.mondayPath = new Path();
        this.tuesdayPath = new Path();
        this.wednesdayPath = new Path();
        this.thursdayPath = new Path();
        this.fridayPath = new Path();
        this.saturdayPath = new Path();
        this.curvePath = new Path();
        // The calendar made here serves only the parse of today below; fillDayCells replaces it
        // each time it runs.
        this.calendar = Calendar.getInstance();
        this.weekdayFormat = new SimpleDateFormat("EEE", Locale.ENGLISH);
        this.dayOfMonthFormat = new SimpleDateFormat("d", Locale.ENGLISH);
        // A preview keeps the sample day 15 set above.
        if (!isPreview) {
            // The "d" pattern has no leading zero, so the seventh day formats as "7" and parses to
            // 7.
            this.today = Integer.parseInt(this.dayOfMonthFormat.format(this.calendar.getTime()));
        }
        // dayCells must exist before layoutForStyle, because its grid branches call fillDayCells,
        // which clears and refills this list.
        this.dayCells = new ArrayList();
        // initialized is set before layoutForStyle because that method uses widgetBounds and the
        // size classes only when the flag is true; without it, the layout would fall back to
        // previewBounds and layoutDefault.
        this.initialized = true;
        layoutForStyle();
    }

    /**
     * Draws one grid cell. The highlight circle is centred at x, at a y computed from firstRowY
     * plus rowOffset, with a radius of 0.8 times the date text size, so 16 px text gives a 12.8 px
     * radius. The number itself goes on the column path shifted down by rowOffset, so x places
     * only the circle.
     */
    public final void drawDayNumber(float x, float rowOffset, int day, Canvas canvas, Path path) {
        String dayText;
        TextPaint textPaint;

        // The highlight test runs before the empty-cell check. today always comes from a "d"
        // format and is at least 1, so a 0 cell never gets a circle.
        if (this.today == day) {
            float baseline = this.firstRowY + rowOffset;
            canvas.drawCircle(x, c_2.d(this.dateTextPaint, 0.36f, baseline), this.dateTextPaint.getTextSize() * 0.8f, this.circlePaint);
        }
        // 0 cells are the padding that fillDayCells adds before the first and after the last day
        // of the month; they draw no text.
        if (day == 0) {
            return;
        }
        // Days up to and including today use the bright dateTextPaint, and later days use
        // dimDayPaint. With today at 15, cells 14 and 15 are bright and 16 is dim.
        if (this.today >= day) {
            dayText = String.valueOf(day);
            textPaint = this.dateTextPaint;
        } else {
            dayText = String.valueOf(day);
            textPaint = this.dimDayPaint;
        }
        // The horizontal offset is 0, so the centre-aligned text sits at the middle of the column
        // segment; the vertical offset rowOffset moves it down to its row.
        canvas.drawTextOnPath(dayText, path, 0.0f, rowOffset, textPaint);
    }

    /**
     * Draws the first letter of label on the column's path, on the firstRowY line. Only the label
     * that matches weekdayShort, after trimming and ignoring case, uses the bright paint. With
     * weekdayShort "Thu", the T over Thursday is bright and the T over Tuesday is dim, so the
     * paint alone tells the two apart. weekdayShort must be non-null, which setup's preview block
     * or refreshTexts provides.
     */
    public final void drawWeekdayLabel(Canvas canvas, String label, Path path) {
        String letter;
        TextPaint textPaint;
        if (this.weekdayShort.equalsIgnoreCase(label.trim())) {
            letter = label.substring(0, 1);
            textPaint = this.dateTextPaint;
        } else {
            letter = label.substring(0, 1);
            textPaint = this.dimDayPaint;
        }
        canvas.drawTextOnPath(letter, path, 0.0f, 0.0f, textPaint);
    }

    @Override
    public final void refresh() {
        // The texts and grid are rebuilt on every call. Only the repaint depends on attached, so a
        // detached widget still ends up with current fields.
        refreshTexts();
        if (this.attached) {
            invalidate();
        }
    }

    /**
     * Copies date strings from the static fields of WidgetState, so the widget shows whatever
     * those fields hold at the moment of the call. fullDateText joins the day, month number and
     * year with slashes.
     */
    public final void refreshTexts() {
        String month = com.bumptech.glide.WidgetState.shortMonthName;
        this.monthShort = month;
        this.monthName = month;
        this.weekdayShort = com.bumptech.glide.WidgetState.shortDayName;
        this.weekdayFull = com.bumptech.glide.WidgetState.fullDayName;
        this.yearText = com.bumptech.glide.WidgetState.year;
        this.fullDateText = com.bumptech.glide.WidgetState.dayOfMonthText + "/" + com.bumptech.glide.WidgetState.monthNumber + "/" + com.bumptech.glide.WidgetState.year;
        // Grid cells and today come from a fresh Calendar inside fillDayCells rather than from
        // WidgetState, so they follow the device clock at the time of this call.
        fillDayCells();
    }

    @Override
    public final void onDetachedFromWindow() {
        // Cleared before the base detach runs, so a refresh that arrives during or after detaching
        // does not invalidate the view.
        this.attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Preview widgets stay unattached, so refresh never invalidates them, and no tick task is
        // scheduled for them.
        if (!isPreview) {
            this.attached = true;
            // The new Handler is bound to the Looper of the thread running onAttachedToWindow, and
            // the task runs 350 ms after attach.
            new Handler().postDelayed(new TickTask(this, 8), 350);
        }
    }

    @Override
    public final void resetState() {
        // Bounds are refreshed first because layoutForStyle reads them. renderCache is cleared
        // before relayout, and invalidate comes last so the next onDraw uses the new coordinates.
        updateBounds();
        renderCache = null;
        layoutForStyle();
        invalidate();
    }

    @Override
    public final void onWidgetResize(int spanX, int spanY, int x, int y) {
        // applySpan runs before layoutForStyle so the new layout sees whatever the span change
        // updates. refreshLayout follows, and the span and position values are logged under the
        // tag "WIDGET_RESIZE".
        applySpan(spanX, spanY, x, y);
        layoutForStyle();
        refreshLayout();
        c_2.logPair(PathDrawUtils.buildNumberedString(spanX, spanY, "spanX:", ", spanY:", ", x:"), x, ", y:", y, "WIDGET_RESIZE");
    }

    /**
     * Recomputes contentBounds, minSide and every coordinate for the current size class. When
     * initialized is true it insets widgetBounds by padding on each side: a 400 by 200 rectangle
     * with padding 16 gives 368 by 168 and a minSide of 168. The classifier's result then picks
     * one of nine branches. Any other result leaves the earlier coordinates in place.
     */
    public final void layoutForStyle() {
        if (this.initialized) {
            RectF bounds = this.widgetBounds;
            // sizeCategory is stored on the base class, and onDraw passes the same field to
            // drawForSize, so the layout computed here and the drawing method chosen later refer
            // to the same size class.
            sizeCategory = com.bumptech.glide.c_2.g(bounds.width(), bounds.height());
            this.contentBounds.left = bounds.left + padding;
            this.contentBounds.top = bounds.top + padding;
            // right and bottom are computed as left plus width minus padding, which for a
            // rectangle with left below right equals right minus padding.
            this.contentBounds.right = (bounds.left + bounds.width()) - padding;
            this.contentBounds.bottom = (bounds.top + bounds.height()) - padding;
            this.minSide = Math.min(this.contentBounds.width(), this.contentBounds.height());
            updateBackground();
            // The circle's fill style and accent colour are applied before the switch, so every
            // branch, including default, leaves circlePaint ready.
            this.circlePaint.setStyle(Paint.Style.FILL);
            PaintUtils.setPaintColor(new StringBuilder("#"), accentColor, this.circlePaint);
            switch (SizeClassifier.classify(sizeCategory)) {
                // Size class 0: a circle centred in drawBounds with today's number inside it,
                // using a centre-aligned dateTextPaint. The text size is computed from 14 and from
                // 35 percent of minSide by dipToPxClamped.
                case 0: {
                    this.drawBounds.left = this.contentBounds.left;
                    this.drawBounds.top = this.contentBounds.top;
                    this.drawBounds.right = this.contentBounds.right;
                    this.drawBounds.bottom = this.contentBounds.bottom;
                    this.centerX = this.drawBounds.centerX();
                    this.centerY = this.drawBounds.centerY();
                    // Half of minSide, so the circle touches the two nearer edges: with minSide
                    // 168 the radius is 84.
                    this.radius = this.minSide / 2.0f;
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, this.dateTextPaint);
                    this.dateTextPaint.setTextAlign(Paint.Align.CENTER);
                    this.dateTextPaint.setTypeface(this.regularFont);
                    this.dateTextPaint.setStyle(Paint.Style.FILL);
                    this.textSize = ViewUtils2.dipToPxClamped(this.context, 2, 14.0f, this.minSide * 0.35f);
                    this.dateTextPaint.setTextSize(this.textSize);
                    this.weekdayY = c_2.e(this.dateTextPaint, this.dateTextPaint.descent(), 2.0f, this.drawBounds.centerY());
                    return;
                }
                // Size class 1: the circle is pinned to the left edge, with centerX at left plus
                // radius, and the short weekday name is drawn left-aligned in weekdayPaint to its
                // right. drawFace reads exactly these fields.
                case 1: {
                    this.drawBounds.left = this.contentBounds.left;
                    this.drawBounds.top = this.contentBounds.top;
                    this.drawBounds.right = this.contentBounds.right;
                    this.drawBounds.bottom = this.contentBounds.bottom;
                    this.radius = this.minSide / 2.0f;
                    this.centerX = this.drawBounds.left + this.radius;
                    this.centerY = this.drawBounds.centerY();
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, this.weekdayPaint);
                    this.weekdayPaint.setTextAlign(Paint.Align.LEFT);
                    this.weekdayPaint.setTypeface(this.regularFont);
                    this.weekdayPaint.setStyle(Paint.Style.FILL);
                    this.textSize = ViewUtils2.dipToPxClamped(this.context, 2, 14.0f, this.minSide * 0.35f);
                    this.weekdayPaint.setTextSize(this.textSize);
                    this.weekdayY = c_2.e(this.weekdayPaint, this.weekdayPaint.descent(), 2.0f, this.drawBounds.centerY());
                    // The text starts at the circle's right edge plus a gap of 7 dp or 9 percent
                    // of minSide, whichever is smaller. With minSide 100 the gap is at most 9 px.
                    this.gridStartX = Math.min(LauncherUtils.dpToPx(7.0f), this.minSide * 0.09f) + (this.centerX + this.radius);
                    Drawable drawable = this.background;
                    if (drawable != null) {
                        float halfSize = this.radius * 0.5f;
                        // halfSize is half the radius, so the drawable fills a square whose side
                        // equals the radius, centred on the circle; with radius 84 it is 84 px
                        // square. The int casts truncate any fractional edges.
                        drawable.setBounds((int) (this.centerX - halfSize), (int) (this.centerY - halfSize), (int) (this.centerX + halfSize), (int) (halfSize + this.centerY));
                        c_2.tintDrawable(new StringBuilder("#"), primaryColor, this.background);
                    }
                    return;
                }
                // Size class 2: the same left circle as class 1, but with two text lines for
                // drawHeaderText. weekdayY holds the full weekday name and gridRow1Y the date
                // text, both computed from drawBounds with a 0.2 factor around centerY. Here
                // gridRow1Y is an absolute baseline, not a grid row offset.
                case 2: {
                    this.drawBounds.left = this.contentBounds.left;
                    this.drawBounds.top = this.contentBounds.top;
                    this.drawBounds.right = this.contentBounds.right;
                    this.drawBounds.bottom = this.contentBounds.bottom;
                    this.radius = this.minSide / 2.0f;
                    this.centerX = this.drawBounds.left + this.radius;
                    this.centerY = this.drawBounds.centerY();
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, this.weekdayPaint);
                    this.weekdayPaint.setTextAlign(Paint.Align.LEFT);
                    this.weekdayPaint.setTypeface(this.regularFont);
                    this.weekdayPaint.setStyle(Paint.Style.FILL);
                    this.textSize = ViewUtils2.dipToPxClamped(this.context, 2, 14.0f, this.minSide * 0.35f);
                    this.weekdayPaint.setTextSize(this.textSize);
                    this.weekdayY = c_2.e(this.weekdayPaint, this.weekdayPaint.descent(), 2.0f, ViewUtils2.subtractHeightScaled(this.drawBounds, 0.2f, this.drawBounds.centerY()));
                    this.gridRow1Y = c_2.e(this.weekdayPaint, this.weekdayPaint.descent(), 2.0f, ViewUtils2.heightScaledPlus(this.drawBounds, 0.2f, this.drawBounds.centerY()));
                    this.gridStartX = Math.min(LauncherUtils.dpToPx(7.0f), this.minSide * 0.09f) + (this.centerX + this.radius);
                    Drawable drawable = this.background;
                    if (drawable != null) {
                        float halfSize = this.radius * 0.5f;
                        drawable.setBounds((int) (this.centerX - halfSize), (int) (this.centerY - halfSize), (int) (this.centerX + halfSize), (int) (halfSize + this.centerY));
                        c_2.tintDrawable(new StringBuilder("#"), primaryColor, this.background);
                    }
                    return;
                }
                // Size class 3: the same centred circle and number as class 0. The radius comes
                // from drawBounds, which equals minSide / 2 because drawBounds is a copy of
                // contentBounds.
                case 3: {
                    this.drawBounds.left = this.contentBounds.left;
                    this.drawBounds.top = this.contentBounds.top;
                    this.drawBounds.right = this.contentBounds.right;
                    this.drawBounds.bottom = this.contentBounds.bottom;
                    this.centerX = this.drawBounds.centerX();
                    this.centerY = this.drawBounds.centerY();
                    this.radius = Math.min(this.drawBounds.width(), this.drawBounds.height()) / 2.0f;
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, this.dateTextPaint);
                    this.dateTextPaint.setTextAlign(Paint.Align.CENTER);
                    this.dateTextPaint.setTypeface(this.regularFont);
                    this.dateTextPaint.setStyle(Paint.Style.FILL);
                    this.textSize = ViewUtils2.dipToPxClamped(this.context, 2, 14.0f, this.minSide * 0.35f);
                    this.dateTextPaint.setTextSize(this.textSize);
                    this.weekdayY = c_2.e(this.dateTextPaint, this.dateTextPaint.descent(), 2.0f, this.drawBounds.centerY());
                    return;
                }
                // Size class 4: the most compact month grid. The header size comes from 11 and 10
                // percent of minSide, and the day size from 9 and 8 percent. There is no year in
                // this layout.
                case 4: {
                    this.drawBounds.left = this.contentBounds.left;
                    this.drawBounds.top = this.contentBounds.top;
                    this.drawBounds.right = this.contentBounds.right;
                    this.drawBounds.bottom = this.contentBounds.bottom;
                    this.textSize = ViewUtils2.dipToPxClamped(this.context, 2, 11.0f, this.minSide * 0.1f);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, this.monthPaint);
                    this.monthPaint.setTypeface(this.boldFont);
                    this.monthPaint.setStyle(Paint.Style.FILL);
                    this.monthPaint.setTextAlign(Paint.Align.LEFT);
                    this.monthPaint.setTextSize(this.textSize);
                    this.monthX = this.drawBounds.left;
                    // headerOffset is 7.5 percent of minSide or 8 dp, whichever is smaller, and it
                    // moves the month baseline down from the top edge. The same offset is
                    // subtracted again when the row height is computed.
                    float headerOffset = Math.min(this.minSide * 0.075f, LauncherUtils.dpToPx(8.0f));
                    this.monthY = this.drawBounds.top + headerOffset;
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), secondaryColor, this.dimDayPaint);
                    this.dimDayPaint.setTextAlign(Paint.Align.CENTER);
                    this.dimDayPaint.setTypeface(this.regularFont);
                    this.dimDayPaint.setStyle(Paint.Style.FILL);
                    this.textSize = ViewUtils2.dipToPxClamped(this.context, 2, 9.0f, this.minSide * 0.08f);
                    this.dimDayPaint.setTextSize(this.textSize);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, this.dateTextPaint);
                    this.dateTextPaint.setTextAlign(Paint.Align.CENTER);
                    // Days up to today use a bold variant of the regular font, while dimDayPaint
                    // keeps the regular face. The two shades therefore also differ in weight.
                    this.dateTextPaint.setTypeface(Typeface.create(this.regularFont, Typeface.BOLD));
                    this.dateTextPaint.setStyle(Paint.Style.FILL);
                    this.dateTextPaint.setTextSize(this.textSize);
                    // The six row offsets exactly span the space below the initials, so firstRowY
                    // plus gridRow6Y equals drawBounds.bottom. With top 0, height and minSide 300
                    // and headerOffset 20: firstRowY is 74, the row height is (300 - 54 - 20) / 6,
                    // about 37.67, and row six lands at 74 + 226 = 300.
                    this.firstRowY = this.minSide * 0.18f + this.monthY;
                    float rowHeight = (this.drawBounds.height() - this.minSide * 0.18f - headerOffset) / 6.0f;
                    this.gridStartX = c_2.C(this.dateTextPaint, 0.5f, this.drawBounds.left);
                    // One text size is removed from the width and the rest is split into six gaps
                    // between the seven column centres. For a width of 300 and 20 px text, each
                    // gap is 280 / 6, about 46.67 px, and column seven sits at gridStartX + 280.
                    float width = (this.drawBounds.width() - this.dateTextPaint.getTextSize()) / 6.0f;
                    float halfWidth = width / 2.0f;
                    // Each path is reset before it is rebuilt, so a repeated layout starts from an
                    // empty path instead of adding a second segment to the old one.
                    this.sundayPath.reset();
                    this.sundayPath.moveTo(this.gridStartX - halfWidth, this.firstRowY);
                    this.sundayPath.lineTo(this.gridStartX + halfWidth, this.firstRowY);
                    this.gridColumn2X = this.gridStartX + width;
                    this.mondayPath.reset();
                    this.mondayPath.moveTo(this.gridColumn2X - halfWidth, this.firstRowY);
                    this.mondayPath.lineTo(this.gridColumn2X + halfWidth, this.firstRowY);
                    this.gridColumn3X = this.gridColumn2X + width;
                    this.tuesdayPath.reset();
                    this.tuesdayPath.moveTo(this.gridColumn3X - halfWidth, this.firstRowY);
                    this.tuesdayPath.lineTo(this.gridColumn3X + halfWidth, this.firstRowY);
                    this.gridColumn4X = this.gridColumn3X + width;
                    this.wednesdayPath.reset();
                    this.wednesdayPath.moveTo(this.gridColumn4X - halfWidth, this.firstRowY);
                    this.wednesdayPath.lineTo(this.gridColumn4X + halfWidth, this.firstRowY);
                    this.gridColumn5X = this.gridColumn4X + width;
                    this.thursdayPath.reset();
                    this.thursdayPath.moveTo(this.gridColumn5X - halfWidth, this.firstRowY);
                    this.thursdayPath.lineTo(this.gridColumn5X + halfWidth, this.firstRowY);
                    this.gridColumn6X = this.gridColumn5X + width;
                    this.fridayPath.reset();
                    this.fridayPath.moveTo(this.gridColumn6X - halfWidth, this.firstRowY);
                    this.fridayPath.lineTo(this.gridColumn6X + halfWidth, this.firstRowY);
                    this.gridColumn7X = this.gridColumn6X + width;
                    this.saturdayPath.reset();
                    this.saturdayPath.moveTo(this.gridColumn7X - halfWidth, this.firstRowY);
                    this.saturdayPath.lineTo(this.gridColumn7X + halfWidth, this.firstRowY);
                    // fillDayCells runs in every grid layout, so a resize or reset also picks up a
                    // change of day or month before the next draw.
                    fillDayCells();
                    this.gridRow1Y = rowHeight;
                    this.gridRow2Y = 2.0f * rowHeight;
                    this.gridRow3Y = rowHeight * 3.0f;
                    this.gridRow4Y = rowHeight * 4.0f;
                    this.gridRow5Y = rowHeight * 5.0f;
                    this.gridRow6Y = rowHeight * 6.0f;
                    return;
                }
                // Size class 5: a month grid with the year right-aligned in the header. Sizes are
                // larger than in class 4: the header uses 13 and 12 percent of minSide, the days
                // use 11 and 8.5 percent, and headerOffset is the smaller of 9 percent of minSide
                // and 10 dp.
                case 5: {
                    this.drawBounds.left = this.contentBounds.left;
                    this.drawBounds.top = this.contentBounds.top;
                    this.drawBounds.right = this.contentBounds.right;
                    this.drawBounds.bottom = this.contentBounds.bottom;
                    this.textSize = ViewUtils2.dipToPxClamped(this.context, 2, 13.0f, this.minSide * 0.12f);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, this.monthPaint);
                    this.monthPaint.setTypeface(this.boldFont);
                    this.monthPaint.setStyle(Paint.Style.FILL);
                    this.monthPaint.setTextAlign(Paint.Align.LEFT);
                    this.monthPaint.setTextSize(this.textSize);
                    this.monthX = this.drawBounds.left;
                    float headerOffset = Math.min(this.minSide * 0.09f, LauncherUtils.dpToPx(10.0f));
                    this.monthY = this.drawBounds.top + headerOffset;
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), secondaryColor, this.yearPaint);
                    this.yearPaint.setTypeface(this.boldFont);
                    this.yearPaint.setStyle(Paint.Style.FILL);
                    this.yearPaint.setTextAlign(Paint.Align.RIGHT);
                    this.yearPaint.setTextSize(this.textSize);
                    // With right alignment, the year text ends at the right edge of drawBounds,
                    // opposite the month name that starts at the left edge.
                    this.yearX = this.drawBounds.right;
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), secondaryColor, this.dimDayPaint);
                    this.dimDayPaint.setTextAlign(Paint.Align.CENTER);
                    this.dimDayPaint.setTypeface(this.regularFont);
                    this.dimDayPaint.setStyle(Paint.Style.FILL);
                    // The day size replaces the header size in textSize, and both dimDayPaint and
                    // dateTextPaint take it, so past and future days share one size.
                    this.textSize = ViewUtils2.dipToPxClamped(this.context, 2, 11.0f, this.minSide * 0.085f);
                    this.dimDayPaint.setTextSize(this.textSize);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, this.dateTextPaint);
                    this.dateTextPaint.setTextAlign(Paint.Align.CENTER);
                    this.dateTextPaint.setTypeface(Typeface.create(this.regularFont, Typeface.BOLD));
                    this.dateTextPaint.setStyle(Paint.Style.FILL);
                    this.dateTextPaint.setTextSize(this.textSize);
                    this.firstRowY = this.minSide * 0.18f + this.monthY;
                    float rowHeight = (this.drawBounds.height() - this.minSide * 0.18f - headerOffset) / 6.0f;
                    this.gridStartX = c_2.C(this.dateTextPaint, 0.5f, this.drawBounds.left);
                    float width2 = (this.drawBounds.width() - this.dateTextPaint.getTextSize()) / 6.0f;
                    float halfWidth = width2 / 2.0f;
                    this.sundayPath.reset();
                    this.sundayPath.moveTo(this.gridStartX - halfWidth, this.firstRowY);
                    this.sundayPath.lineTo(this.gridStartX + halfWidth, this.firstRowY);
                    this.gridColumn2X = this.gridStartX + width2;
                    this.mondayPath.reset();
                    this.mondayPath.moveTo(this.gridColumn2X - halfWidth, this.firstRowY);
                    this.mondayPath.lineTo(this.gridColumn2X + halfWidth, this.firstRowY);
                    this.gridColumn3X = this.gridColumn2X + width2;
                    this.tuesdayPath.reset();
                    this.tuesdayPath.moveTo(this.gridColumn3X - halfWidth, this.firstRowY);
                    this.tuesdayPath.lineTo(this.gridColumn3X + halfWidth, this.firstRowY);
                    this.gridColumn4X = this.gridColumn3X + width2;
                    this.wednesdayPath.reset();
                    this.wednesdayPath.moveTo(this.gridColumn4X - halfWidth, this.firstRowY);
                    this.wednesdayPath.lineTo(this.gridColumn4X + halfWidth, this.firstRowY);
                    this.gridColumn5X = this.gridColumn4X + width2;
                    this.thursdayPath.reset();
                    this.thursdayPath.moveTo(this.gridColumn5X - halfWidth, this.firstRowY);
                    this.thursdayPath.lineTo(this.gridColumn5X + halfWidth, this.firstRowY);
                    this.gridColumn6X = this.gridColumn5X + width2;
                    this.fridayPath.reset();
                    this.fridayPath.moveTo(this.gridColumn6X - halfWidth, this.firstRowY);
                    this.fridayPath.lineTo(this.gridColumn6X + halfWidth, this.firstRowY);
                    this.gridColumn7X = this.gridColumn6X + width2;
                    this.saturdayPath.reset();
                    this.saturdayPath.moveTo(this.gridColumn7X - halfWidth, this.firstRowY);
                    this.saturdayPath.lineTo(this.gridColumn7X + halfWidth, this.firstRowY);
                    fillDayCells();
                    this.gridRow1Y = rowHeight;
                    this.gridRow2Y = 2.0f * rowHeight;
                    this.gridRow3Y = rowHeight * 3.0f;
                    this.gridRow4Y = rowHeight * 4.0f;
                    this.gridRow5Y = rowHeight * 5.0f;
                    this.gridRow6Y = rowHeight * 6.0f;
                    return;
                }
                // Size class 6: the circle sits at the bottom centre, touching the bottom edge
                // because centerY is bottom minus radius. curvePath runs straight up from padding
                // / 2 above the circle's top to drawBounds.top, so text drawn on it reads bottom
                // to top. With bottom 400, radius 84 and padding 16, the path starts at y 224.
                case 6: {
                    this.drawBounds.left = this.contentBounds.left;
                    this.drawBounds.top = this.contentBounds.top;
                    this.drawBounds.right = this.contentBounds.right;
                    this.drawBounds.bottom = this.contentBounds.bottom;
                    this.radius = this.minSide / 2.0f;
                    this.centerX = this.drawBounds.centerX();
                    this.centerY = this.drawBounds.bottom - this.radius;
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, this.dateTextPaint);
                    this.dateTextPaint.setTextAlign(Paint.Align.CENTER);
                    this.dateTextPaint.setTypeface(this.regularFont);
                    this.dateTextPaint.setStyle(Paint.Style.FILL);
                    this.textSize = ViewUtils2.dipToPxClamped(this.context, 2, 14.0f, this.minSide * 0.35f);
                    this.dateTextPaint.setTextSize(this.textSize);
                    // weekdayY is computed from centerY, which now sits low in the widget, so the
                    // day number stays inside the circle.
                    this.weekdayY = c_2.e(this.dateTextPaint, this.dateTextPaint.descent(), 2.0f, this.centerY);
                    this.curvePath.reset();
                    this.curvePath.moveTo(c_2.e(this.dateTextPaint, this.dateTextPaint.descent(), 2.0f, this.drawBounds.centerX()), (this.centerY - this.radius) - (padding / 2.0f));
                    this.curvePath.lineTo(c_2.e(this.dateTextPaint, this.dateTextPaint.descent(), 2.0f, this.drawBounds.centerX()), this.drawBounds.top);
                    return;
                }
                // Size class 7: a month grid without a year. The header and day sizes are computed
                // from the same pair, 12 and 10 percent of minSide, so month and days match in
                // size.
                case 7: {
                    this.drawBounds.left = this.contentBounds.left;
                    this.drawBounds.top = this.contentBounds.top;
                    this.drawBounds.right = this.contentBounds.right;
                    this.drawBounds.bottom = this.contentBounds.bottom;
                    this.textSize = ViewUtils2.dipToPxClamped(this.context, 2, 12.0f, this.minSide * 0.1f);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, this.monthPaint);
                    this.monthPaint.setTypeface(this.boldFont);
                    this.monthPaint.setStyle(Paint.Style.FILL);
                    this.monthPaint.setTextAlign(Paint.Align.LEFT);
                    this.monthPaint.setTextSize(this.textSize);
                    this.monthX = this.drawBounds.left;
                    float headerOffset = Math.min(this.minSide * 0.075f, LauncherUtils.dpToPx(8.0f));
                    this.monthY = this.drawBounds.top + headerOffset;
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), secondaryColor, this.dimDayPaint);
                    this.dimDayPaint.setTextAlign(Paint.Align.CENTER);
                    this.dimDayPaint.setTypeface(this.regularFont);
                    this.dimDayPaint.setStyle(Paint.Style.FILL);
                    this.textSize = ViewUtils2.dipToPxClamped(this.context, 2, 12.0f, this.minSide * 0.1f);
                    this.dimDayPaint.setTextSize(this.textSize);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, this.dateTextPaint);
                    this.dateTextPaint.setTextAlign(Paint.Align.CENTER);
                    this.dateTextPaint.setTypeface(Typeface.create(this.regularFont, Typeface.BOLD));
                    this.dateTextPaint.setStyle(Paint.Style.FILL);
                    this.dateTextPaint.setTextSize(this.textSize);
                    this.firstRowY = this.minSide * 0.18f + this.monthY;
                    float rowHeight = (this.drawBounds.height() - this.minSide * 0.18f - headerOffset) / 6.0f;
                    this.gridStartX = c_2.C(this.dateTextPaint, 0.5f, this.drawBounds.left);
                    float width3 = (this.drawBounds.width() - this.dateTextPaint.getTextSize()) / 6.0f;
                    float halfWidth = width3 / 2.0f;
                    this.sundayPath.reset();
                    this.sundayPath.moveTo(this.gridStartX - halfWidth, this.firstRowY);
                    this.sundayPath.lineTo(this.gridStartX + halfWidth, this.firstRowY);
                    this.gridColumn2X = this.gridStartX + width3;
                    this.mondayPath.reset();
                    this.mondayPath.moveTo(this.gridColumn2X - halfWidth, this.firstRowY);
                    this.mondayPath.lineTo(this.gridColumn2X + halfWidth, this.firstRowY);
                    this.gridColumn3X = this.gridColumn2X + width3;
                    this.tuesdayPath.reset();
                    this.tuesdayPath.moveTo(this.gridColumn3X - halfWidth, this.firstRowY);
                    this.tuesdayPath.lineTo(this.gridColumn3X + halfWidth, this.firstRowY);
                    this.gridColumn4X = this.gridColumn3X + width3;
                    this.wednesdayPath.reset();
                    this.wednesdayPath.moveTo(this.gridColumn4X - halfWidth, this.firstRowY);
                    this.wednesdayPath.lineTo(this.gridColumn4X + halfWidth, this.firstRowY);
                    this.gridColumn5X = this.gridColumn4X + width3;
                    this.thursdayPath.reset();
                    this.thursdayPath.moveTo(this.gridColumn5X - halfWidth, this.firstRowY);
                    this.thursdayPath.lineTo(this.gridColumn5X + halfWidth, this.firstRowY);
                    this.gridColumn6X = this.gridColumn5X + width3;
                    this.fridayPath.reset();
                    this.fridayPath.moveTo(this.gridColumn6X - halfWidth, this.firstRowY);
                    this.fridayPath.lineTo(this.gridColumn6X + halfWidth, this.firstRowY);
                    this.gridColumn7X = this.gridColumn6X + width3;
                    this.saturdayPath.reset();
                    this.saturdayPath.moveTo(this.gridColumn7X - halfWidth, this.firstRowY);
                    this.saturdayPath.lineTo(this.gridColumn7X + halfWidth, this.firstRowY);
                    fillDayCells();
                    this.gridRow1Y = rowHeight;
                    this.gridRow2Y = 2.0f * rowHeight;
                    this.gridRow3Y = rowHeight * 3.0f;
                    this.gridRow4Y = rowHeight * 4.0f;
                    this.gridRow5Y = rowHeight * 5.0f;
                    this.gridRow6Y = rowHeight * 6.0f;
                    return;
                }
                // Size class 8: the largest month grid, with a year. The header uses 18 and 10
                // percent of minSide, the days 16 and 8.5 percent, and headerOffset is the smaller
                // of 13 percent of minSide and 13 dp.
                case 8: {
                    this.drawBounds.left = this.contentBounds.left;
                    this.drawBounds.top = this.contentBounds.top;
                    this.drawBounds.right = this.contentBounds.right;
                    this.drawBounds.bottom = this.contentBounds.bottom;
                    this.textSize = ViewUtils2.dipToPxClamped(this.context, 2, 18.0f, this.minSide * 0.1f);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, this.monthPaint);
                    this.monthPaint.setTypeface(this.boldFont);
                    this.monthPaint.setStyle(Paint.Style.FILL);
                    this.monthPaint.setTextAlign(Paint.Align.LEFT);
                    this.monthPaint.setTextSize(this.textSize);
                    this.monthX = this.drawBounds.left;
                    float headerOffset = Math.min(this.minSide * 0.13f, LauncherUtils.dpToPx(13.0f));
                    this.monthY = this.drawBounds.top + headerOffset;
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), secondaryColor, this.yearPaint);
                    this.yearPaint.setTypeface(this.boldFont);
                    this.yearPaint.setStyle(Paint.Style.FILL);
                    this.yearPaint.setTextAlign(Paint.Align.RIGHT);
                    this.yearPaint.setTextSize(this.textSize);
                    this.yearX = this.drawBounds.right;
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), secondaryColor, this.dimDayPaint);
                    this.dimDayPaint.setTextAlign(Paint.Align.CENTER);
                    this.dimDayPaint.setTypeface(this.regularFont);
                    this.dimDayPaint.setStyle(Paint.Style.FILL);
                    this.textSize = ViewUtils2.dipToPxClamped(this.context, 2, 16.0f, this.minSide * 0.085f);
                    this.dimDayPaint.setTextSize(this.textSize);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, this.dateTextPaint);
                    this.dateTextPaint.setTextAlign(Paint.Align.CENTER);
                    this.dateTextPaint.setTypeface(Typeface.create(this.regularFont, Typeface.BOLD));
                    this.dateTextPaint.setStyle(Paint.Style.FILL);
                    this.dateTextPaint.setTextSize(this.textSize);
                    this.firstRowY = this.minSide * 0.18f + this.monthY;
                    float rowHeight = (this.drawBounds.height() - this.minSide * 0.18f - headerOffset) / 6.0f;
                    this.gridStartX = c_2.C(this.dateTextPaint, 0.5f, this.drawBounds.left);
                    float width4 = (this.drawBounds.width() - this.dateTextPaint.getTextSize()) / 6.0f;
                    float halfWidth = width4 / 2.0f;
                    this.sundayPath.reset();
                    this.sundayPath.moveTo(this.gridStartX - halfWidth, this.firstRowY);
                    this.sundayPath.lineTo(this.gridStartX + halfWidth, this.firstRowY);
                    this.gridColumn2X = this.gridStartX + width4;
                    this.mondayPath.reset();
                    this.mondayPath.moveTo(this.gridColumn2X - halfWidth, this.firstRowY);
                    this.mondayPath.lineTo(this.gridColumn2X + halfWidth, this.firstRowY);
                    this.gridColumn3X = this.gridColumn2X + width4;
                    this.tuesdayPath.reset();
                    this.tuesdayPath.moveTo(this.gridColumn3X - halfWidth, this.firstRowY);
                    this.tuesdayPath.lineTo(this.gridColumn3X + halfWidth, this.firstRowY);
                    this.gridColumn4X = this.gridColumn3X + width4;
                    this.wednesdayPath.reset();
                    this.wednesdayPath.moveTo(this.gridColumn4X - halfWidth, this.firstRowY);
                    this.wednesdayPath.lineTo(this.gridColumn4X + halfWidth, this.firstRowY);
                    this.gridColumn5X = this.gridColumn4X + width4;
                    this.thursdayPath.reset();
                    this.thursdayPath.moveTo(this.gridColumn5X - halfWidth, this.firstRowY);
                    this.thursdayPath.lineTo(this.gridColumn5X + halfWidth, this.firstRowY);
                    this.gridColumn6X = this.gridColumn5X + width4;
                    this.fridayPath.reset();
                    this.fridayPath.moveTo(this.gridColumn6X - halfWidth, this.firstRowY);
                    this.fridayPath.lineTo(this.gridColumn6X + halfWidth, this.firstRowY);
                    this.gridColumn7X = this.gridColumn6X + width4;
                    this.saturdayPath.reset();
                    this.saturdayPath.moveTo(this.gridColumn7X - halfWidth, this.firstRowY);
                    this.saturdayPath.lineTo(this.gridColumn7X + halfWidth, this.firstRowY);
                    fillDayCells();
                    this.gridRow1Y = rowHeight;
                    this.gridRow2Y = 2.0f * rowHeight;
                    this.gridRow3Y = rowHeight * 3.0f;
                    this.gridRow4Y = rowHeight * 4.0f;
                    this.gridRow5Y = rowHeight * 5.0f;
                    this.gridRow6Y = rowHeight * 6.0f;
                    return;
                }
                // An unmatched size class changes nothing beyond contentBounds, minSide, the
                // background and circlePaint; all other coordinates stay from the previous layout.
                default:
                    return;
            }
        } else {
            // Before setup marks the widget initialized, the layout uses previewBounds inset by 10
            // dp on every side and always the default grid, whatever its size.
            float dpToPx = LauncherUtils.dpToPx(10.0f);
            this.contentBounds.left = this.previewBounds.left + dpToPx;
            this.contentBounds.top = this.previewBounds.top + dpToPx;
            this.contentBounds.right = (this.previewBounds.left + this.previewBounds.width()) - dpToPx;
            this.contentBounds.bottom = (this.previewBounds.top + this.previewBounds.height()) - dpToPx;
            this.minSide = Math.min(this.contentBounds.width(), this.contentBounds.height());
            layoutDefault();
        }
    }

    /**
     * Default month grid used before initialization. It follows the grid size classes, but the
     * column width is drawBounds.width() / 6.2 with no text-size deduction, and dateTextPaint
     * keeps the regular face. A width of 310 gives 50 px columns, so the seven centres span 300 px
     * from gridStartX.
     */
    public final void layoutDefault() {
        this.drawBounds.left = this.contentBounds.left;
        this.drawBounds.top = this.contentBounds.top;
        this.drawBounds.right = this.contentBounds.right;
        this.drawBounds.bottom = this.contentBounds.bottom;
        this.textSize = ViewUtils2.dipToPxClamped(this.context, 2, 16.0f, this.minSide * 0.12f);
        this.weekdayPaint.setTextSize(this.textSize);
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, this.monthPaint);
        // The month name uses a bold variant of boldFont here, while the grid size classes use
        // boldFont as loaded.
        this.monthPaint.setTypeface(Typeface.create(this.boldFont, Typeface.BOLD));
        this.monthPaint.setStyle(Paint.Style.FILL);
        this.monthPaint.setTextAlign(Paint.Align.LEFT);
        this.monthPaint.setTextSize(this.textSize);
        this.monthX = this.drawBounds.left;
        float headerOffset = Math.min(this.minSide * 0.09f, LauncherUtils.dpToPx(10.0f));
        this.monthY = this.drawBounds.top + headerOffset;
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), secondaryColor, this.dimDayPaint);
        this.dimDayPaint.setTextAlign(Paint.Align.CENTER);
        this.dimDayPaint.setTypeface(this.regularFont);
        this.dimDayPaint.setStyle(Paint.Style.FILL);
        this.textSize = ViewUtils2.dipToPxClamped(this.context, 2, 12.0f, this.minSide * 0.1f);
        this.dimDayPaint.setTextSize(this.textSize);
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, this.dateTextPaint);
        this.dateTextPaint.setTextAlign(Paint.Align.CENTER);
        this.dateTextPaint.setTypeface(this.regularFont);
        this.dateTextPaint.setStyle(Paint.Style.FILL);
        this.dateTextPaint.setTextSize(this.textSize);
        this.firstRowY = this.minSide * 0.18f + this.monthY;
        float width = this.drawBounds.width() / 6.2f;
        float rowHeight = (this.drawBounds.height() - this.minSide * 0.18f - headerOffset) / 6.0f;
        // gridStartX is computed with 0.35 here against 0.5 in the size classes, a different
        // factor applied to the same paint and left edge.
        this.gridStartX = c_2.C(this.dateTextPaint, 0.35f, this.drawBounds.left);
        float halfWidth = width / 2.0f;
        this.sundayPath.reset();
        this.sundayPath.moveTo(this.gridStartX - halfWidth, this.firstRowY);
        this.sundayPath.lineTo(this.gridStartX + halfWidth, this.firstRowY);
        this.gridColumn2X = this.gridStartX + width;
        this.mondayPath.reset();
        this.mondayPath.moveTo(this.gridColumn2X - halfWidth, this.firstRowY);
        this.mondayPath.lineTo(this.gridColumn2X + halfWidth, this.firstRowY);
        this.gridColumn3X = this.gridColumn2X + width;
        this.tuesdayPath.reset();
        this.tuesdayPath.moveTo(this.gridColumn3X - halfWidth, this.firstRowY);
        this.tuesdayPath.lineTo(this.gridColumn3X + halfWidth, this.firstRowY);
        this.gridColumn4X = this.gridColumn3X + width;
        this.wednesdayPath.reset();
        this.wednesdayPath.moveTo(this.gridColumn4X - halfWidth, this.firstRowY);
        this.wednesdayPath.lineTo(this.gridColumn4X + halfWidth, this.firstRowY);
        this.gridColumn5X = this.gridColumn4X + width;
        this.thursdayPath.reset();
        this.thursdayPath.moveTo(this.gridColumn5X - halfWidth, this.firstRowY);
        this.thursdayPath.lineTo(this.gridColumn5X + halfWidth, this.firstRowY);
        this.gridColumn6X = this.gridColumn5X + width;
        this.fridayPath.reset();
        this.fridayPath.moveTo(this.gridColumn6X - halfWidth, this.firstRowY);
        this.fridayPath.lineTo(this.gridColumn6X + halfWidth, this.firstRowY);
        this.gridColumn7X = this.gridColumn6X + width;
        this.saturdayPath.reset();
        this.saturdayPath.moveTo(this.gridColumn7X - halfWidth, this.firstRowY);
        this.saturdayPath.lineTo(this.gridColumn7X + halfWidth, this.firstRowY);
        fillDayCells();
        // The row offsets are computed as in the grid size classes, so here too the sixth row
        // lands on drawBounds.bottom.
        this.gridRow1Y = rowHeight;
        this.gridRow2Y = 2.0f * rowHeight;
        this.gridRow3Y = 3.0f * rowHeight;
        this.gridRow4Y = 4.0f * rowHeight;
        this.gridRow5Y = 5.0f * rowHeight;
        this.gridRow6Y = rowHeight * 6.0f;
    }

    /**
     * In edit mode the base class handles every touch. Otherwise only a tap opens the calendar
     * apps. A tap means ACTION_DOWN then ACTION_UP judged by LauncherUtils.isTapGesture,
     * starting strictly inside widgetBounds. Every path here returns false.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Launcher.instance must already exist when a touch arrives, because the edit-mode check
        // dereferences it before any other test.
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(view, motionEvent);
        }
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The down position is stored here so the ACTION_UP branch can compare the whole
                // gesture against it.
                this.touchDownX = motionEvent.getX();
                this.touchDownY = motionEvent.getY();
                return false;
            case MotionEvent.ACTION_UP:
                float x = motionEvent.getX();
                float y = motionEvent.getY();
                // When the gesture is not a tap, control falls through into default and returns
                // without any action.
                if (LauncherUtils.isTapGesture(this.touchDownX, x, this.touchDownY, y, false, false)) {
                    float downX = this.touchDownX;
                    RectF bounds = this.widgetBounds;
                    // The bounds test uses strict comparisons on the down point, so a press that
                    // starts exactly on an edge of widgetBounds does not open the calendar apps.
                    if (downX > bounds.left && downX < bounds.right) {
                        float downY = this.touchDownY;
                        if (downY > bounds.top && downY < bounds.bottom) {
                            LauncherUtils.openCalendarApps();
                            return false;
                        }
                    }
                    return false;
                }
            default:
                return false;
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The layers are painted in order (base view, background, border, the size-class content,
        // foreground), each over the one before, so the foreground covers the date content.
        super.onDraw(canvas);
        drawBackground(canvas);
        drawBorder(canvas);
        // drawForSize receives the same sizeCategory that layoutForStyle classified, which keeps
        // the drawing method paired with the coordinates laid out for it.
        drawForSize(canvas, sizeCategory);
        drawForeground(canvas);
    }

    @Override
    public final void drawFace(Canvas canvas) {
        // Draws the accent circle, then the tinted drawable over it, then the short weekday name
        // from gridStartX. All of these are the fields set by size class 1.
        canvas.drawCircle(this.centerX, this.centerY, this.radius, this.circlePaint);
        this.background.draw(canvas);
        canvas.drawText(this.weekdayShort, this.gridStartX, this.weekdayY, this.weekdayPaint);
    }

    @Override
    public final void drawHeaderText(Canvas canvas) {
        // The same circle and drawable as drawFace, followed by two lines: the full weekday name
        // at weekdayY and fullDateText at gridRow1Y, which size class 2 set as an absolute
        // baseline.
        canvas.drawCircle(this.centerX, this.centerY, this.radius, this.circlePaint);
        this.background.draw(canvas);
        canvas.drawText(this.weekdayFull, this.gridStartX, this.weekdayY, this.weekdayPaint);
        canvas.drawText(this.fullDateText, this.gridStartX, this.gridRow1Y, this.weekdayPaint);
    }

    @Override
    public final void drawGridNumbers(Canvas canvas) {
        // Header first, then the seven weekday initials, then the cells row by row. Cell index is
        // 7 times the row plus the column, and each cell is drawn on its column's path with that
        // row's offset.
        canvas.drawText(this.monthName, this.monthX, this.monthY, this.monthPaint);

        drawWeekdayLabel(canvas, "Sun", this.sundayPath);
        drawWeekdayLabel(canvas, "Mon", this.mondayPath);
        drawWeekdayLabel(canvas, "Tue", this.tuesdayPath);
        drawWeekdayLabel(canvas, "Wed", this.wednesdayPath);
        drawWeekdayLabel(canvas, "Thu", this.thursdayPath);
        drawWeekdayLabel(canvas, "Fri", this.fridayPath);
        drawWeekdayLabel(canvas, "Sat", this.saturdayPath);

        drawDayNumber(this.gridStartX, this.gridRow1Y, ((Integer) this.dayCells.get(0)).intValue(), canvas, this.sundayPath);
        drawDayNumber(this.gridColumn2X, this.gridRow1Y, ((Integer) this.dayCells.get(1)).intValue(), canvas, this.mondayPath);
        drawDayNumber(this.gridColumn3X, this.gridRow1Y, ((Integer) this.dayCells.get(2)).intValue(), canvas, this.tuesdayPath);
        drawDayNumber(this.gridColumn4X, this.gridRow1Y, ((Integer) this.dayCells.get(3)).intValue(), canvas, this.wednesdayPath);
        drawDayNumber(this.gridColumn5X, this.gridRow1Y, ((Integer) this.dayCells.get(4)).intValue(), canvas, this.thursdayPath);
        drawDayNumber(this.gridColumn6X, this.gridRow1Y, ((Integer) this.dayCells.get(5)).intValue(), canvas, this.fridayPath);
        drawDayNumber(this.gridColumn7X, this.gridRow1Y, ((Integer) this.dayCells.get(6)).intValue(), canvas, this.saturdayPath);

        drawDayNumber(this.gridStartX, this.gridRow2Y, ((Integer) this.dayCells.get(7)).intValue(), canvas, this.sundayPath);
        drawDayNumber(this.gridColumn2X, this.gridRow2Y, ((Integer) this.dayCells.get(8)).intValue(), canvas, this.mondayPath);
        drawDayNumber(this.gridColumn3X, this.gridRow2Y, ((Integer) this.dayCells.get(9)).intValue(), canvas, this.tuesdayPath);
        drawDayNumber(this.gridColumn4X, this.gridRow2Y, ((Integer) this.dayCells.get(10)).intValue(), canvas, this.wednesdayPath);
        drawDayNumber(this.gridColumn5X, this.gridRow2Y, ((Integer) this.dayCells.get(11)).intValue(), canvas, this.thursdayPath);
        drawDayNumber(this.gridColumn6X, this.gridRow2Y, ((Integer) this.dayCells.get(12)).intValue(), canvas, this.fridayPath);
        drawDayNumber(this.gridColumn7X, this.gridRow2Y, ((Integer) this.dayCells.get(13)).intValue(), canvas, this.saturdayPath);

        drawDayNumber(this.gridStartX, this.gridRow3Y, ((Integer) this.dayCells.get(14)).intValue(), canvas, this.sundayPath);
        drawDayNumber(this.gridColumn2X, this.gridRow3Y, ((Integer) this.dayCells.get(15)).intValue(), canvas, this.mondayPath);
        drawDayNumber(this.gridColumn3X, this.gridRow3Y, ((Integer) this.dayCells.get(16)).intValue(), canvas, this.tuesdayPath);
        drawDayNumber(this.gridColumn4X, this.gridRow3Y, ((Integer) this.dayCells.get(17)).intValue(), canvas, this.wednesdayPath);
        drawDayNumber(this.gridColumn5X, this.gridRow3Y, ((Integer) this.dayCells.get(18)).intValue(), canvas, this.thursdayPath);
        drawDayNumber(this.gridColumn6X, this.gridRow3Y, ((Integer) this.dayCells.get(19)).intValue(), canvas, this.fridayPath);
        drawDayNumber(this.gridColumn7X, this.gridRow3Y, ((Integer) this.dayCells.get(20)).intValue(), canvas, this.saturdayPath);

        drawDayNumber(this.gridStartX, this.gridRow4Y, ((Integer) this.dayCells.get(21)).intValue(), canvas, this.sundayPath);
        drawDayNumber(this.gridColumn2X, this.gridRow4Y, ((Integer) this.dayCells.get(22)).intValue(), canvas, this.mondayPath);
        drawDayNumber(this.gridColumn3X, this.gridRow4Y, ((Integer) this.dayCells.get(23)).intValue(), canvas, this.tuesdayPath);
        drawDayNumber(this.gridColumn4X, this.gridRow4Y, ((Integer) this.dayCells.get(24)).intValue(), canvas, this.wednesdayPath);
        drawDayNumber(this.gridColumn5X, this.gridRow4Y, ((Integer) this.dayCells.get(25)).intValue(), canvas, this.thursdayPath);
        drawDayNumber(this.gridColumn6X, this.gridRow4Y, ((Integer) this.dayCells.get(26)).intValue(), canvas, this.fridayPath);
        drawDayNumber(this.gridColumn7X, this.gridRow4Y, ((Integer) this.dayCells.get(27)).intValue(), canvas, this.saturdayPath);

        drawDayNumber(this.gridStartX, this.gridRow5Y, ((Integer) this.dayCells.get(28)).intValue(), canvas, this.sundayPath);
        drawDayNumber(this.gridColumn2X, this.gridRow5Y, ((Integer) this.dayCells.get(29)).intValue(), canvas, this.mondayPath);
        drawDayNumber(this.gridColumn3X, this.gridRow5Y, ((Integer) this.dayCells.get(30)).intValue(), canvas, this.tuesdayPath);
        drawDayNumber(this.gridColumn4X, this.gridRow5Y, ((Integer) this.dayCells.get(31)).intValue(), canvas, this.wednesdayPath);
        drawDayNumber(this.gridColumn5X, this.gridRow5Y, ((Integer) this.dayCells.get(32)).intValue(), canvas, this.thursdayPath);
        drawDayNumber(this.gridColumn6X, this.gridRow5Y, ((Integer) this.dayCells.get(33)).intValue(), canvas, this.fridayPath);
        drawDayNumber(this.gridColumn7X, this.gridRow5Y, ((Integer) this.dayCells.get(34)).intValue(), canvas, this.saturdayPath);

        // Row six stops at index 37, so it covers only the Sunday to Tuesday columns. The highest
        // index a real day reaches is 36, for a 31-day month starting on Saturday (six blanks plus
        // 31 days), so every day of any month has a drawn cell.
        drawDayNumber(this.gridStartX, this.gridRow6Y, ((Integer) this.dayCells.get(35)).intValue(), canvas, this.sundayPath);
        drawDayNumber(this.gridColumn2X, this.gridRow6Y, ((Integer) this.dayCells.get(36)).intValue(), canvas, this.mondayPath);
        drawDayNumber(this.gridColumn3X, this.gridRow6Y, ((Integer) this.dayCells.get(37)).intValue(), canvas, this.tuesdayPath);
    }

    @Override
    public final void drawGridNumbersAlt(Canvas canvas) {
        // The drawing sequence is identical to drawGridNumbers; the result differs only through
        // the paints and coordinates the current layout branch set.
        canvas.drawText(this.monthName, this.monthX, this.monthY, this.monthPaint);

        drawWeekdayLabel(canvas, "Sun", this.sundayPath);
        drawWeekdayLabel(canvas, "Mon", this.mondayPath);
        drawWeekdayLabel(canvas, "Tue", this.tuesdayPath);
        drawWeekdayLabel(canvas, "Wed", this.wednesdayPath);
        drawWeekdayLabel(canvas, "Thu", this.thursdayPath);
        drawWeekdayLabel(canvas, "Fri", this.fridayPath);
        drawWeekdayLabel(canvas, "Sat", this.saturdayPath);

        drawDayNumber(this.gridStartX, this.gridRow1Y, ((Integer) this.dayCells.get(0)).intValue(), canvas, this.sundayPath);
        drawDayNumber(this.gridColumn2X, this.gridRow1Y, ((Integer) this.dayCells.get(1)).intValue(), canvas, this.mondayPath);
        drawDayNumber(this.gridColumn3X, this.gridRow1Y, ((Integer) this.dayCells.get(2)).intValue(), canvas, this.tuesdayPath);
        drawDayNumber(this.gridColumn4X, this.gridRow1Y, ((Integer) this.dayCells.get(3)).intValue(), canvas, this.wednesdayPath);
        drawDayNumber(this.gridColumn5X, this.gridRow1Y, ((Integer) this.dayCells.get(4)).intValue(), canvas, this.thursdayPath);
        drawDayNumber(this.gridColumn6X, this.gridRow1Y, ((Integer) this.dayCells.get(5)).intValue(), canvas, this.fridayPath);
        drawDayNumber(this.gridColumn7X, this.gridRow1Y, ((Integer) this.dayCells.get(6)).intValue(), canvas, this.saturdayPath);

        drawDayNumber(this.gridStartX, this.gridRow2Y, ((Integer) this.dayCells.get(7)).intValue(), canvas, this.sundayPath);
        drawDayNumber(this.gridColumn2X, this.gridRow2Y, ((Integer) this.dayCells.get(8)).intValue(), canvas, this.mondayPath);
        drawDayNumber(this.gridColumn3X, this.gridRow2Y, ((Integer) this.dayCells.get(9)).intValue(), canvas, this.tuesdayPath);
        drawDayNumber(this.gridColumn4X, this.gridRow2Y, ((Integer) this.dayCells.get(10)).intValue(), canvas, this.wednesdayPath);
        drawDayNumber(this.gridColumn5X, this.gridRow2Y, ((Integer) this.dayCells.get(11)).intValue(), canvas, this.thursdayPath);
        drawDayNumber(this.gridColumn6X, this.gridRow2Y, ((Integer) this.dayCells.get(12)).intValue(), canvas, this.fridayPath);
        drawDayNumber(this.gridColumn7X, this.gridRow2Y, ((Integer) this.dayCells.get(13)).intValue(), canvas, this.saturdayPath);

        drawDayNumber(this.gridStartX, this.gridRow3Y, ((Integer) this.dayCells.get(14)).intValue(), canvas, this.sundayPath);
        drawDayNumber(this.gridColumn2X, this.gridRow3Y, ((Integer) this.dayCells.get(15)).intValue(), canvas, this.mondayPath);
        drawDayNumber(this.gridColumn3X, this.gridRow3Y, ((Integer) this.dayCells.get(16)).intValue(), canvas, this.tuesdayPath);
        drawDayNumber(this.gridColumn4X, this.gridRow3Y, ((Integer) this.dayCells.get(17)).intValue(), canvas, this.wednesdayPath);
        drawDayNumber(this.gridColumn5X, this.gridRow3Y, ((Integer) this.dayCells.get(18)).intValue(), canvas, this.thursdayPath);
        drawDayNumber(this.gridColumn6X, this.gridRow3Y, ((Integer) this.dayCells.get(19)).intValue(), canvas, this.fridayPath);
        drawDayNumber(this.gridColumn7X, this.gridRow3Y, ((Integer) this.dayCells.get(20)).intValue(), canvas, this.saturdayPath);

        drawDayNumber(this.gridStartX, this.gridRow4Y, ((Integer) this.dayCells.get(21)).intValue(), canvas, this.sundayPath);
        drawDayNumber(this.gridColumn2X, this.gridRow4Y, ((Integer) this.dayCells.get(22)).intValue(), canvas, this.mondayPath);
        drawDayNumber(this.gridColumn3X, this.gridRow4Y, ((Integer) this.dayCells.get(23)).intValue(), canvas, this.tuesdayPath);
        drawDayNumber(this.gridColumn4X, this.gridRow4Y, ((Integer) this.dayCells.get(24)).intValue(), canvas, this.wednesdayPath);
        drawDayNumber(this.gridColumn5X, this.gridRow4Y, ((Integer) this.dayCells.get(25)).intValue(), canvas, this.thursdayPath);
        drawDayNumber(this.gridColumn6X, this.gridRow4Y, ((Integer) this.dayCells.get(26)).intValue(), canvas, this.fridayPath);
        drawDayNumber(this.gridColumn7X, this.gridRow4Y, ((Integer) this.dayCells.get(27)).intValue(), canvas, this.saturdayPath);

        drawDayNumber(this.gridStartX, this.gridRow5Y, ((Integer) this.dayCells.get(28)).intValue(), canvas, this.sundayPath);
        drawDayNumber(this.gridColumn2X, this.gridRow5Y, ((Integer) this.dayCells.get(29)).intValue(), canvas, this.mondayPath);
        drawDayNumber(this.gridColumn3X, this.gridRow5Y, ((Integer) this.dayCells.get(30)).intValue(), canvas, this.tuesdayPath);
        drawDayNumber(this.gridColumn4X, this.gridRow5Y, ((Integer) this.dayCells.get(31)).intValue(), canvas, this.wednesdayPath);
        drawDayNumber(this.gridColumn5X, this.gridRow5Y, ((Integer) this.dayCells.get(32)).intValue(), canvas, this.thursdayPath);
        drawDayNumber(this.gridColumn6X, this.gridRow5Y, ((Integer) this.dayCells.get(33)).intValue(), canvas, this.fridayPath);
        drawDayNumber(this.gridColumn7X, this.gridRow5Y, ((Integer) this.dayCells.get(34)).intValue(), canvas, this.saturdayPath);

        drawDayNumber(this.gridStartX, this.gridRow6Y, ((Integer) this.dayCells.get(35)).intValue(), canvas, this.sundayPath);
        drawDayNumber(this.gridColumn2X, this.gridRow6Y, ((Integer) this.dayCells.get(36)).intValue(), canvas, this.mondayPath);
        drawDayNumber(this.gridColumn3X, this.gridRow6Y, ((Integer) this.dayCells.get(37)).intValue(), canvas, this.tuesdayPath);
    }

    @Override
    public final void drawGridNumbersAlt2(Canvas canvas) {
        // Same sequence as drawGridNumbers. dayCells must already hold its 38 entries, or the
        // first get call fails.
        canvas.drawText(this.monthName, this.monthX, this.monthY, this.monthPaint);

        drawWeekdayLabel(canvas, "Sun", this.sundayPath);
        drawWeekdayLabel(canvas, "Mon", this.mondayPath);
        drawWeekdayLabel(canvas, "Tue", this.tuesdayPath);
        drawWeekdayLabel(canvas, "Wed", this.wednesdayPath);
        drawWeekdayLabel(canvas, "Thu", this.thursdayPath);
        drawWeekdayLabel(canvas, "Fri", this.fridayPath);
        drawWeekdayLabel(canvas, "Sat", this.saturdayPath);

        drawDayNumber(this.gridStartX, this.gridRow1Y, ((Integer) this.dayCells.get(0)).intValue(), canvas, this.sundayPath);
        drawDayNumber(this.gridColumn2X, this.gridRow1Y, ((Integer) this.dayCells.get(1)).intValue(), canvas, this.mondayPath);
        drawDayNumber(this.gridColumn3X, this.gridRow1Y, ((Integer) this.dayCells.get(2)).intValue(), canvas, this.tuesdayPath);
        drawDayNumber(this.gridColumn4X, this.gridRow1Y, ((Integer) this.dayCells.get(3)).intValue(), canvas, this.wednesdayPath);
        drawDayNumber(this.gridColumn5X, this.gridRow1Y, ((Integer) this.dayCells.get(4)).intValue(), canvas, this.thursdayPath);
        drawDayNumber(this.gridColumn6X, this.gridRow1Y, ((Integer) this.dayCells.get(5)).intValue(), canvas, this.fridayPath);
        drawDayNumber(this.gridColumn7X, this.gridRow1Y, ((Integer) this.dayCells.get(6)).intValue(), canvas, this.saturdayPath);

        drawDayNumber(this.gridStartX, this.gridRow2Y, ((Integer) this.dayCells.get(7)).intValue(), canvas, this.sundayPath);
        drawDayNumber(this.gridColumn2X, this.gridRow2Y, ((Integer) this.dayCells.get(8)).intValue(), canvas, this.mondayPath);
        drawDayNumber(this.gridColumn3X, this.gridRow2Y, ((Integer) this.dayCells.get(9)).intValue(), canvas, this.tuesdayPath);
        drawDayNumber(this.gridColumn4X, this.gridRow2Y, ((Integer) this.dayCells.get(10)).intValue(), canvas, this.wednesdayPath);
        drawDayNumber(this.gridColumn5X, this.gridRow2Y, ((Integer) this.dayCells.get(11)).intValue(), canvas, this.thursdayPath);
        drawDayNumber(this.gridColumn6X, this.gridRow2Y, ((Integer) this.dayCells.get(12)).intValue(), canvas, this.fridayPath);
        drawDayNumber(this.gridColumn7X, this.gridRow2Y, ((Integer) this.dayCells.get(13)).intValue(), canvas, this.saturdayPath);

        drawDayNumber(this.gridStartX, this.gridRow3Y, ((Integer) this.dayCells.get(14)).intValue(), canvas, this.sundayPath);
        drawDayNumber(this.gridColumn2X, this.gridRow3Y, ((Integer) this.dayCells.get(15)).intValue(), canvas, this.mondayPath);
        drawDayNumber(this.gridColumn3X, this.gridRow3Y, ((Integer) this.dayCells.get(16)).intValue(), canvas, this.tuesdayPath);
        drawDayNumber(this.gridColumn4X, this.gridRow3Y, ((Integer) this.dayCells.get(17)).intValue(), canvas, this.wednesdayPath);
        drawDayNumber(this.gridColumn5X, this.gridRow3Y, ((Integer) this.dayCells.get(18)).intValue(), canvas, this.thursdayPath);
        drawDayNumber(this.gridColumn6X, this.gridRow3Y, ((Integer) this.dayCells.get(19)).intValue(), canvas, this.fridayPath);
        drawDayNumber(this.gridColumn7X, this.gridRow3Y, ((Integer) this.dayCells.get(20)).intValue(), canvas, this.saturdayPath);

        drawDayNumber(this.gridStartX, this.gridRow4Y, ((Integer) this.dayCells.get(21)).intValue(), canvas, this.sundayPath);
        drawDayNumber(this.gridColumn2X, this.gridRow4Y, ((Integer) this.dayCells.get(22)).intValue(), canvas, this.mondayPath);
        drawDayNumber(this.gridColumn3X, this.gridRow4Y, ((Integer) this.dayCells.get(23)).intValue(), canvas, this.tuesdayPath);
        drawDayNumber(this.gridColumn4X, this.gridRow4Y, ((Integer) this.dayCells.get(24)).intValue(), canvas, this.wednesdayPath);
        drawDayNumber(this.gridColumn5X, this.gridRow4Y, ((Integer) this.dayCells.get(25)).intValue(), canvas, this.thursdayPath);
        drawDayNumber(this.gridColumn6X, this.gridRow4Y, ((Integer) this.dayCells.get(26)).intValue(), canvas, this.fridayPath);
        drawDayNumber(this.gridColumn7X, this.gridRow4Y, ((Integer) this.dayCells.get(27)).intValue(), canvas, this.saturdayPath);

        drawDayNumber(this.gridStartX, this.gridRow5Y, ((Integer) this.dayCells.get(28)).intValue(), canvas, this.sundayPath);
        drawDayNumber(this.gridColumn2X, this.gridRow5Y, ((Integer) this.dayCells.get(29)).intValue(), canvas, this.mondayPath);
        drawDayNumber(this.gridColumn3X, this.gridRow5Y, ((Integer) this.dayCells.get(30)).intValue(), canvas, this.tuesdayPath);
        drawDayNumber(this.gridColumn4X, this.gridRow5Y, ((Integer) this.dayCells.get(31)).intValue(), canvas, this.wednesdayPath);
        drawDayNumber(this.gridColumn5X, this.gridRow5Y, ((Integer) this.dayCells.get(32)).intValue(), canvas, this.thursdayPath);
        drawDayNumber(this.gridColumn6X, this.gridRow5Y, ((Integer) this.dayCells.get(33)).intValue(), canvas, this.fridayPath);
        drawDayNumber(this.gridColumn7X, this.gridRow5Y, ((Integer) this.dayCells.get(34)).intValue(), canvas, this.saturdayPath);

        drawDayNumber(this.gridStartX, this.gridRow6Y, ((Integer) this.dayCells.get(35)).intValue(), canvas, this.sundayPath);
        drawDayNumber(this.gridColumn2X, this.gridRow6Y, ((Integer) this.dayCells.get(36)).intValue(), canvas, this.mondayPath);
        drawDayNumber(this.gridColumn3X, this.gridRow6Y, ((Integer) this.dayCells.get(37)).intValue(), canvas, this.tuesdayPath);
    }

    @Override
    public final void drawGridLabels(Canvas canvas) {
        // The year is drawn first, right-aligned at yearX. yearPaint and yearX are set only by
        // size classes 5 and 8, so this method depends on one of those layouts having run.
        canvas.drawText(this.yearText, this.yearX, this.monthY, this.yearPaint);
        canvas.drawText(this.monthName, this.monthX, this.monthY, this.monthPaint);

        drawWeekdayLabel(canvas, "Sun", this.sundayPath);
        drawWeekdayLabel(canvas, "Mon", this.mondayPath);
        drawWeekdayLabel(canvas, "Tue", this.tuesdayPath);
        drawWeekdayLabel(canvas, "Wed", this.wednesdayPath);
        drawWeekdayLabel(canvas, "Thu", this.thursdayPath);
        drawWeekdayLabel(canvas, "Fri", this.fridayPath);
        drawWeekdayLabel(canvas, "Sat", this.saturdayPath);

        drawDayNumber(this.gridStartX, this.gridRow1Y, ((Integer) this.dayCells.get(0)).intValue(), canvas, this.sundayPath);
        drawDayNumber(this.gridColumn2X, this.gridRow1Y, ((Integer) this.dayCells.get(1)).intValue(), canvas, this.mondayPath);
        drawDayNumber(this.gridColumn3X, this.gridRow1Y, ((Integer) this.dayCells.get(2)).intValue(), canvas, this.tuesdayPath);
        drawDayNumber(this.gridColumn4X, this.gridRow1Y, ((Integer) this.dayCells.get(3)).intValue(), canvas, this.wednesdayPath);
        drawDayNumber(this.gridColumn5X, this.gridRow1Y, ((Integer) this.dayCells.get(4)).intValue(), canvas, this.thursdayPath);
        drawDayNumber(this.gridColumn6X, this.gridRow1Y, ((Integer) this.dayCells.get(5)).intValue(), canvas, this.fridayPath);
        drawDayNumber(this.gridColumn7X, this.gridRow1Y, ((Integer) this.dayCells.get(6)).intValue(), canvas, this.saturdayPath);

        drawDayNumber(this.gridStartX, this.gridRow2Y, ((Integer) this.dayCells.get(7)).intValue(), canvas, this.sundayPath);
        drawDayNumber(this.gridColumn2X, this.gridRow2Y, ((Integer) this.dayCells.get(8)).intValue(), canvas, this.mondayPath);
        drawDayNumber(this.gridColumn3X, this.gridRow2Y, ((Integer) this.dayCells.get(9)).intValue(), canvas, this.tuesdayPath);
        drawDayNumber(this.gridColumn4X, this.gridRow2Y, ((Integer) this.dayCells.get(10)).intValue(), canvas, this.wednesdayPath);
        drawDayNumber(this.gridColumn5X, this.gridRow2Y, ((Integer) this.dayCells.get(11)).intValue(), canvas, this.thursdayPath);
        drawDayNumber(this.gridColumn6X, this.gridRow2Y, ((Integer) this.dayCells.get(12)).intValue(), canvas, this.fridayPath);
        drawDayNumber(this.gridColumn7X, this.gridRow2Y, ((Integer) this.dayCells.get(13)).intValue(), canvas, this.saturdayPath);

        drawDayNumber(this.gridStartX, this.gridRow3Y, ((Integer) this.dayCells.get(14)).intValue(), canvas, this.sundayPath);
        drawDayNumber(this.gridColumn2X, this.gridRow3Y, ((Integer) this.dayCells.get(15)).intValue(), canvas, this.mondayPath);
        drawDayNumber(this.gridColumn3X, this.gridRow3Y, ((Integer) this.dayCells.get(16)).intValue(), canvas, this.tuesdayPath);
        drawDayNumber(this.gridColumn4X, this.gridRow3Y, ((Integer) this.dayCells.get(17)).intValue(), canvas, this.wednesdayPath);
        drawDayNumber(this.gridColumn5X, this.gridRow3Y, ((Integer) this.dayCells.get(18)).intValue(), canvas, this.thursdayPath);
        drawDayNumber(this.gridColumn6X, this.gridRow3Y, ((Integer) this.dayCells.get(19)).intValue(), canvas, this.fridayPath);
        drawDayNumber(this.gridColumn7X, this.gridRow3Y, ((Integer) this.dayCells.get(20)).intValue(), canvas, this.saturdayPath);

        drawDayNumber(this.gridStartX, this.gridRow4Y, ((Integer) this.dayCells.get(21)).intValue(), canvas, this.sundayPath);
        drawDayNumber(this.gridColumn2X, this.gridRow4Y, ((Integer) this.dayCells.get(22)).intValue(), canvas, this.mondayPath);
        drawDayNumber(this.gridColumn3X, this.gridRow4Y, ((Integer) this.dayCells.get(23)).intValue(), canvas, this.tuesdayPath);
        drawDayNumber(this.gridColumn4X, this.gridRow4Y, ((Integer) this.dayCells.get(24)).intValue(), canvas, this.wednesdayPath);
        drawDayNumber(this.gridColumn5X, this.gridRow4Y, ((Integer) this.dayCells.get(25)).intValue(), canvas, this.thursdayPath);
        drawDayNumber(this.gridColumn6X, this.gridRow4Y, ((Integer) this.dayCells.get(26)).intValue(), canvas, this.fridayPath);
        drawDayNumber(this.gridColumn7X, this.gridRow4Y, ((Integer) this.dayCells.get(27)).intValue(), canvas, this.saturdayPath);

        drawDayNumber(this.gridStartX, this.gridRow5Y, ((Integer) this.dayCells.get(28)).intValue(), canvas, this.sundayPath);
        drawDayNumber(this.gridColumn2X, this.gridRow5Y, ((Integer) this.dayCells.get(29)).intValue(), canvas, this.mondayPath);
        drawDayNumber(this.gridColumn3X, this.gridRow5Y, ((Integer) this.dayCells.get(30)).intValue(), canvas, this.tuesdayPath);
        drawDayNumber(this.gridColumn4X, this.gridRow5Y, ((Integer) this.dayCells.get(31)).intValue(), canvas, this.wednesdayPath);
        drawDayNumber(this.gridColumn5X, this.gridRow5Y, ((Integer) this.dayCells.get(32)).intValue(), canvas, this.thursdayPath);
        drawDayNumber(this.gridColumn6X, this.gridRow5Y, ((Integer) this.dayCells.get(33)).intValue(), canvas, this.fridayPath);
        drawDayNumber(this.gridColumn7X, this.gridRow5Y, ((Integer) this.dayCells.get(34)).intValue(), canvas, this.saturdayPath);

        drawDayNumber(this.gridStartX, this.gridRow6Y, ((Integer) this.dayCells.get(35)).intValue(), canvas, this.sundayPath);
        drawDayNumber(this.gridColumn2X, this.gridRow6Y, ((Integer) this.dayCells.get(36)).intValue(), canvas, this.mondayPath);
        drawDayNumber(this.gridColumn3X, this.gridRow6Y, ((Integer) this.dayCells.get(37)).intValue(), canvas, this.tuesdayPath);
    }

    @Override
    public final void drawMonthYearGrid(Canvas canvas) {
        // The same content as drawGridLabels, with the month drawn before the year; the order
        // matters only if the two header texts overlap on a narrow widget.
        canvas.drawText(this.monthName, this.monthX, this.monthY, this.monthPaint);
        canvas.drawText(this.yearText, this.yearX, this.monthY, this.yearPaint);

        drawWeekdayLabel(canvas, "Sun", this.sundayPath);
        drawWeekdayLabel(canvas, "Mon", this.mondayPath);
        drawWeekdayLabel(canvas, "Tue", this.tuesdayPath);
        drawWeekdayLabel(canvas, "Wed", this.wednesdayPath);
        drawWeekdayLabel(canvas, "Thu", this.thursdayPath);
        drawWeekdayLabel(canvas, "Fri", this.fridayPath);
        drawWeekdayLabel(canvas, "Sat", this.saturdayPath);

        drawDayNumber(this.gridStartX, this.gridRow1Y, ((Integer) this.dayCells.get(0)).intValue(), canvas, this.sundayPath);
        drawDayNumber(this.gridColumn2X, this.gridRow1Y, ((Integer) this.dayCells.get(1)).intValue(), canvas, this.mondayPath);
        drawDayNumber(this.gridColumn3X, this.gridRow1Y, ((Integer) this.dayCells.get(2)).intValue(), canvas, this.tuesdayPath);
        drawDayNumber(this.gridColumn4X, this.gridRow1Y, ((Integer) this.dayCells.get(3)).intValue(), canvas, this.wednesdayPath);
        drawDayNumber(this.gridColumn5X, this.gridRow1Y, ((Integer) this.dayCells.get(4)).intValue(), canvas, this.thursdayPath);
        drawDayNumber(this.gridColumn6X, this.gridRow1Y, ((Integer) this.dayCells.get(5)).intValue(), canvas, this.fridayPath);
        drawDayNumber(this.gridColumn7X, this.gridRow1Y, ((Integer) this.dayCells.get(6)).intValue(), canvas, this.saturdayPath);

        drawDayNumber(this.gridStartX, this.gridRow2Y, ((Integer) this.dayCells.get(7)).intValue(), canvas, this.sundayPath);
        drawDayNumber(this.gridColumn2X, this.gridRow2Y, ((Integer) this.dayCells.get(8)).intValue(), canvas, this.mondayPath);
        drawDayNumber(this.gridColumn3X, this.gridRow2Y, ((Integer) this.dayCells.get(9)).intValue(), canvas, this.tuesdayPath);
        drawDayNumber(this.gridColumn4X, this.gridRow2Y, ((Integer) this.dayCells.get(10)).intValue(), canvas, this.wednesdayPath);
        drawDayNumber(this.gridColumn5X, this.gridRow2Y, ((Integer) this.dayCells.get(11)).intValue(), canvas, this.thursdayPath);
        drawDayNumber(this.gridColumn6X, this.gridRow2Y, ((Integer) this.dayCells.get(12)).intValue(), canvas, this.fridayPath);
        drawDayNumber(this.gridColumn7X, this.gridRow2Y, ((Integer) this.dayCells.get(13)).intValue(), canvas, this.saturdayPath);

        drawDayNumber(this.gridStartX, this.gridRow3Y, ((Integer) this.dayCells.get(14)).intValue(), canvas, this.sundayPath);
        drawDayNumber(this.gridColumn2X, this.gridRow3Y, ((Integer) this.dayCells.get(15)).intValue(), canvas, this.mondayPath);
        drawDayNumber(this.gridColumn3X, this.gridRow3Y, ((Integer) this.dayCells.get(16)).intValue(), canvas, this.tuesdayPath);
        drawDayNumber(this.gridColumn4X, this.gridRow3Y, ((Integer) this.dayCells.get(17)).intValue(), canvas, this.wednesdayPath);
        drawDayNumber(this.gridColumn5X, this.gridRow3Y, ((Integer) this.dayCells.get(18)).intValue(), canvas, this.thursdayPath);
        drawDayNumber(this.gridColumn6X, this.gridRow3Y, ((Integer) this.dayCells.get(19)).intValue(), canvas, this.fridayPath);
        drawDayNumber(this.gridColumn7X, this.gridRow3Y, ((Integer) this.dayCells.get(20)).intValue(), canvas, this.saturdayPath);

        drawDayNumber(this.gridStartX, this.gridRow4Y, ((Integer) this.dayCells.get(21)).intValue(), canvas, this.sundayPath);
        drawDayNumber(this.gridColumn2X, this.gridRow4Y, ((Integer) this.dayCells.get(22)).intValue(), canvas, this.mondayPath);
        drawDayNumber(this.gridColumn3X, this.gridRow4Y, ((Integer) this.dayCells.get(23)).intValue(), canvas, this.tuesdayPath);
        drawDayNumber(this.gridColumn4X, this.gridRow4Y, ((Integer) this.dayCells.get(24)).intValue(), canvas, this.wednesdayPath);
        drawDayNumber(this.gridColumn5X, this.gridRow4Y, ((Integer) this.dayCells.get(25)).intValue(), canvas, this.thursdayPath);
        drawDayNumber(this.gridColumn6X, this.gridRow4Y, ((Integer) this.dayCells.get(26)).intValue(), canvas, this.fridayPath);
        drawDayNumber(this.gridColumn7X, this.gridRow4Y, ((Integer) this.dayCells.get(27)).intValue(), canvas, this.saturdayPath);

        drawDayNumber(this.gridStartX, this.gridRow5Y, ((Integer) this.dayCells.get(28)).intValue(), canvas, this.sundayPath);
        drawDayNumber(this.gridColumn2X, this.gridRow5Y, ((Integer) this.dayCells.get(29)).intValue(), canvas, this.mondayPath);
        drawDayNumber(this.gridColumn3X, this.gridRow5Y, ((Integer) this.dayCells.get(30)).intValue(), canvas, this.tuesdayPath);
        drawDayNumber(this.gridColumn4X, this.gridRow5Y, ((Integer) this.dayCells.get(31)).intValue(), canvas, this.wednesdayPath);
        drawDayNumber(this.gridColumn5X, this.gridRow5Y, ((Integer) this.dayCells.get(32)).intValue(), canvas, this.thursdayPath);
        drawDayNumber(this.gridColumn6X, this.gridRow5Y, ((Integer) this.dayCells.get(33)).intValue(), canvas, this.fridayPath);
        drawDayNumber(this.gridColumn7X, this.gridRow5Y, ((Integer) this.dayCells.get(34)).intValue(), canvas, this.saturdayPath);

        drawDayNumber(this.gridStartX, this.gridRow6Y, ((Integer) this.dayCells.get(35)).intValue(), canvas, this.sundayPath);
        drawDayNumber(this.gridColumn2X, this.gridRow6Y, ((Integer) this.dayCells.get(36)).intValue(), canvas, this.mondayPath);
        drawDayNumber(this.gridColumn3X, this.gridRow6Y, ((Integer) this.dayCells.get(37)).intValue(), canvas, this.tuesdayPath);
    }

    @Override
    public final void drawDateOnPath(Canvas canvas) {
        // Reads centerX, centerY, radius, weekdayY and curvePath, which size class 6 sets. The
        // text laid along curvePath ends with monthShort, a comma and yearText, appended to the
        // builder returned by the helper calls before it.
        StringBuilder sb = c_2.drawCircle(canvas, this.centerX, this.centerY, this.radius, this.circlePaint);
        canvas.drawTextOnPath(c_2.drawText(canvas, LayoutFormat.appendIntAndString(this.today, "", sb), this.centerX, this.weekdayY, this.dateTextPaint).append(this.monthShort).append(", ").append(this.yearText).toString(), this.curvePath, 0.0f, 0.0f, this.dateTextPaint);
    }

    @Override
    public final void drawDateCenter(Canvas canvas) {
        // Accent circle, then a string built from today by LayoutFormat.appendIntAndString, drawn
        // centre-aligned at centerX on the weekdayY baseline set by size classes 0 or 3.
        StringBuilder sb = c_2.drawCircle(canvas, this.centerX, this.centerY, this.radius, this.circlePaint);
        canvas.drawText(LayoutFormat.appendIntAndString(this.today, "", sb), this.centerX, this.weekdayY, this.dateTextPaint);
    }

    @Override
    public final void drawDateNumber(Canvas canvas) {
        // Same body as drawDateCenter; both read the centred-circle fields of size classes 0 and
        // 3.
        StringBuilder sb = c_2.drawCircle(canvas, this.centerX, this.centerY, this.radius, this.circlePaint);
        canvas.drawText(LayoutFormat.appendIntAndString(this.today, "", sb), this.centerX, this.weekdayY, this.dateTextPaint);
    }

    /**
     * Rebuilds dayCells from a fresh Calendar. today is read first, then the calendar moves to day
     * 1 to find the month's first weekday, then to the last day to find the month's length. The
     * list becomes offset - 1 zeros, days 1 to lastDay, and zeros up to 38 entries. A 30-day month
     * starting on Wednesday gives offset 4: zeros at 0 to 2, days at 3 to 32 and zeros at 33 to
     * 37.
     */
    public final void fillDayCells() {
        this.calendar = Calendar.getInstance();
        if (isPreview) {
            // The preview pins the calendar to a fixed date matching the sample texts set in
            // setup, so the preview grid and the highlighted day never change.
            this.calendar.set(2025, 0, 15);
        }
        // today is recomputed here, so any caller of fillDayCells also moves the highlight to the
        // calendar's current day.
        this.today = Integer.parseInt(this.dayOfMonthFormat.format(this.calendar.getTime()));
        // Field 5 is Calendar.DAY_OF_MONTH. Setting it to 1 moves to the first of the same month,
        // so weekdayFormat gives the weekday of that first day.
        this.calendar.set(5, 1);
        String firstDay = this.weekdayFormat.format(this.calendar.getTime());
        // Logs the first weekday under the tag "monthFirstDay" on every rebuild.
        Log.d("monthFirstDay", "monthFirstDay:- " + firstDay);

        int offset;

        // offset is the one-based column of day 1, from Sunday = 1 to Saturday = 7. A string that
        // matches no label falls back to the Sunday column.
        switch (firstDay) {
            case "Sat":
                offset = 7;
                break;
            case "Mon":
                offset = 2;
                break;
            case "Tue":
                offset = 3;
                break;
            case "Wed":
                offset = 4;
                break;
            case "Thu":
                offset = 5;
                break;
            case "Fri":
                offset = 6;
                break;
            case "Sun":
            default:
                offset = 1;
                break;
        }
        // getActualMaximum of DAY_OF_MONTH is the length of this month, so February gives 28 or 29
        // depending on the year, and that last day is formatted and parsed as lastDay.
        this.calendar.set(5, this.calendar.getActualMaximum(5));
        int lastDay = Integer.parseInt(this.dayOfMonthFormat.format(this.calendar.getTime()));
        // The list is cleared before refilling. Each add uses an index equal to the current size,
        // which appends, so list order equals cell order.
        this.dayCells.clear();
        // 0 marks an empty cell before the first and after the last day of the month
        int index = 0;
        // Adds offset - 1 blanks: none for a Sunday start, six for a Saturday start.
        for (int cell = 1; cell < offset; cell++) {
            this.dayCells.add(index, 0);
            index++;
        }
        for (int day = 1; day <= lastDay; day++) {
            this.dayCells.add(index, Integer.valueOf(day));
            index++;
        }
        // Days end by index 36 at most, so this loop always adds at least one trailing zero and
        // stops at exactly 38 entries.
        for (int cell = index; cell < 38; cell++) {
            this.dayCells.add(index, 0);
            index++;
        }
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        // Builds a new WidgetStyle on each call, tagged with the id "ID_BACKGROUND_COLOR" and
        // filled from the base class's current background colour, alpha, shape, border colour,
        // border width and corner radius.
        WidgetStyle widgetStyle = new WidgetStyle();
        widgetStyle.id = "ID_BACKGROUND_COLOR";
        widgetStyle.backgroundColor = backgroundColor;
        widgetStyle.backgroundAlpha = backgroundAlpha;
        widgetStyle.backgroundShape = backgroundShape;
        widgetStyle.borderColor = borderColor;
        widgetStyle.borderWidth = borderWidth;
        widgetStyle.cornerRadius = cornerRadius;
        return widgetStyle;
    }
}
