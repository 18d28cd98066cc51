/*
 * Draws a digital clock widget whose text layout depends on a size category worked out from its
 * bounds. setup allocates the paints and rectangles, marks the widget ready and calls
 * updateLayout. updateLayout computes the text sizes, the baselines and an optional calendar tap
 * region for each category, and the draw overrides below only read those fields. Once the widget
 * is attached outside preview, a TickTask is created with this widget as its listener, and onTick
 * and onTimeChanged refresh the time strings and invalidate while running is true. A tap inside
 * subBounds opens calendar apps, and any other tap inside bounds opens alarms.
 */
package widget.clock2;

import app.icon2.PathDrawUtils;

import android.text.TextPaint;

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
import widget.clock.TickTask;

/**
 * Both listener callbacks share the same body, so a tick and a time change each refresh the
 * strings and redraw.
 */
public final class ClockWidget13 extends BaseWidget
        implements TickListener,
        TimeListener {

    /**
     * Loaded once in setup and applied to both paints again on every updateLayout call.
     */
    public android.graphics.Typeface typeface;
    /**
     * Created on each attach outside preview, so a preview widget never gets one.
     */
    public TickTask ticker;
    /**
     * Replaced with a new Handler on every attach; this class only assigns it.
     */
    public android.os.Handler handler;

    /**
     * running gates invalidate in onTick and onTimeChanged; it is true only from an attach outside
     * preview until the next detach.
     */
    public boolean running, detached;

    /**
     * Position of the last ACTION_DOWN in view coordinates. ACTION_UP checks it for a tap, and it
     * decides which region was hit, so the down point picks the target, not the up point.
     */
    public float touchDownX, touchDownY;

    //time ui elements
    public TextPaint primaryPaint;
    /**
     * Draws the weekday in the side-by-side layout and the date line in the bottom-strip layout;
     * every other layout draws only with primaryPaint.
     */
    public TextPaint secondaryPaint;

    /**
     * Hold fixed sample values in preview; otherwise updateTimeStrings fills them on each tick or
     * time change.
     */
    public String hours;
    public String minutes;
    public String seconds;
    public String weekdayShort;
    public String dayOfMonth;
    public String weekdayLong;
    public String year;

    /**
     * Baselines for up to three text rows, top to bottom. Each size case sets only the ones its
     * layout draws, so the others keep values from an earlier layout.
     */
    public float baseline;
    public float secondBaseline;
    public float thirdBaseline;

    /**
     * Read only by drawHoursOverMinutesCentered, and set only in the fallback branch of
     * updateLayout.
     */
    public float centerX;

    /**
     * textBounds is bounds shrunk by inset on every side, and subBounds is the calendar tap
     * region; subBounds stays at zero unless the size case defines one.
     */
    public android.graphics.RectF textBounds, subBounds;

    /**
     * Last computed primary text size; case 8 derives the secondary size from it.
     */
    public float textSize;

    /**
     * Smaller side of textBounds; the size inputs scale from it, e.g. 0.42 times 80 gives 33.6.
     */
    public float minDimension;

    /**
     * getSecondString reuses this instance and only resets its time on each call.
     */
    public java.util.Calendar calendar;

    public ClockWidget13(android.content.Context context, int spanY) {
        super(context, spanY);
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        // Builds a new WidgetStyle from the inherited style fields on every call.
        WidgetStyle style = new WidgetStyle();

        style.id = "ID_BACKGROUND_COLOR";
        style.backgroundColor = backgroundColor;
        style.textColor = textColor;
        style.accentColor = accentColor;
        style.strokeColor = strokeColor;
        style.cornerRadius = cornerRadius;
        style.padding = padding;

        return style;
    }

    /**
     * Recomputes all drawing geometry from bounds. It needs textBounds, subBounds and both paints
     * allocated, so it may only run after setup allocates them, and again whenever bounds change.
     * Example: bounds 0,0,200,100 with inset 10 give textBounds 10,10,190,90 and minDimension 80.
     */
    public final void updateLayout() {
        textBounds.left = bounds.left + inset;
        textBounds.top = bounds.top + inset;
        textBounds.right = bounds.left + bounds.width() - inset;
        textBounds.bottom = bounds.top + bounds.height() - inset;

        minDimension = Math.min(textBounds.width(), textBounds.height());

        // Runs before the paint setup below, so anything it changes is in place before the paints
        // are configured.
        applyStyle();

        //set primary paint
        PaintUtils.appendColorToPaint(new StringBuilder("#"), color, primaryPaint);
        // The alignments set here are only defaults; each size case sets its own alignment again
        // before any drawing uses it.
        primaryPaint.setTypeface(typeface);
        primaryPaint.setStyle(android.graphics.Paint.Style.FILL);
        primaryPaint.setTextAlign(android.graphics.Paint.Align.CENTER);

        //set secondary paint
        PaintUtils.appendColorToPaint(new StringBuilder("#"), color, secondaryPaint);
        secondaryPaint.setTypeface(typeface);
        secondaryPaint.setStyle(android.graphics.Paint.Style.FILL);
        secondaryPaint.setTextAlign(android.graphics.Paint.Align.RIGHT);

        // Only a widget that has finished setup gets a size-category layout; otherwise the
        // fallback below lays text out in fallbackRect.
        if (ready) {
            //classify
            sizeCategory = com.bumptech.glide.c_2.g(
                    bounds.width(),
                    bounds.height()
            );

            //setup
            subBounds.set( 0, 0, 0, 0);

            // sizeCategory is classified from the full bounds, not from textBounds. Zeroing
            // subBounds first means only cases 2 and 8 leave a calendar region; with a zero rect
            // the strict comparisons in onTouch can never match. A category outside 0 to 8 matches
            // no case and keeps the previous sizes and baselines.
            switch (SizeClassifier.ordinal(sizeCategory)){
                case 0:

                    // The last argument scales with minDimension, so with minDimension 80 it is
                    // 28.
                    textSize = PaintUtils.dipToPxClamped(
                            context,
                            2,
                            14f,
                            minDimension * 0.35f
                    );
                    //set text size
                    PaintUtils.appendColorToPaint(new StringBuilder("#"), color, primaryPaint);
                    primaryPaint.setTextAlign(android.graphics.Paint.Align.CENTER);
                    primaryPaint.setTextSize(textSize);

                    // Single row: baseline comes from c_2.d and c_2.e applied to the paint and
                    // textBounds.centerY, and only baseline is updated.
                    float midLine = com.google.android.gms.internal.ads.c_2.d(primaryPaint, 0.05f, textBounds.centerY());
                    float delta = com.google.android.gms.internal.ads.c_2.e(primaryPaint, primaryPaint.descent(), 2f, midLine);

                    baseline = delta;
                    break;
                // Same single-row layout as case 0, with the scale raised from 0.35 to 0.42.
                case 1:

                    textSize = PaintUtils.dipToPxClamped(
                            context,
                            2,
                            18f,
                            minDimension * 0.42f
                    );
                    //set text size
                    PaintUtils.appendColorToPaint(new StringBuilder("#"), color, primaryPaint);
                    primaryPaint.setTextAlign(android.graphics.Paint.Align.CENTER);
                    primaryPaint.setTextSize(textSize);

                    midLine = com.google.android.gms.internal.ads.c_2.d(primaryPaint, 0.05f, textBounds.centerY());
                    delta = com.google.android.gms.internal.ads.c_2.e(primaryPaint, primaryPaint.descent(), 2f, midLine);

                    baseline = delta;
                    break;
            // Side-by-side layout: the time is left-aligned near the left edge and the weekday is
            // right-aligned at the right edge, both on one baseline, while subBounds covers the
            // right part of textBounds for calendar taps.
            case 2:

                subBounds.left = PaintUtils.subtractWidthScaled(textBounds, 0.25f, textBounds.right);
                subBounds.top = textBounds.top;
                subBounds.right = textBounds.right;
                subBounds.bottom = textBounds.bottom;

                textSize = PaintUtils.dipToPxClamped(
                        context,
                        2,
                        18f,
                        minDimension * 0.42f
                );
                //time paint
                PaintUtils.appendColorToPaint(new StringBuilder("#"), color, primaryPaint);
                primaryPaint.setTextAlign(android.graphics.Paint.Align.LEFT);
                primaryPaint.setTextSize(textSize);

                //date and day
                PaintUtils.appendColorToPaint(new StringBuilder("#"), color, secondaryPaint);
                secondaryPaint.setTextAlign(android.graphics.Paint.Align.RIGHT);
                // The weekday uses the same size as the time, which lets both share one baseline.
                secondaryPaint.setTextSize(textSize);

                midLine = com.google.android.gms.internal.ads.c_2.d(primaryPaint, 0.05f, textBounds.centerY());
                delta = com.google.android.gms.internal.ads.c_2.e(primaryPaint, primaryPaint.descent(), 2f, midLine);

                baseline = delta;
                break;
            // Two rows: the hours and minutes baselines come from two lines derived from centerY
            // with factor 0.25, one through subtractHeightScaled and one through heightScaledPlus.
            case 3:

                textSize = PaintUtils.dipToPxClamped(
                        context,
                        2,
                        16f,
                        minDimension * 0.42f
                );

                //time paint
                PaintUtils.appendColorToPaint(new StringBuilder("#"), color, primaryPaint);
                primaryPaint.setTextAlign(android.graphics.Paint.Align.CENTER);
                primaryPaint.setTextSize(textSize);

                float hourLine = PaintUtils.subtractHeightScaled(textBounds, 0.25f, textBounds.centerY());
                delta = com.google.android.gms.internal.ads.c_2.e(primaryPaint, primaryPaint.descent(), 2f, hourLine);

                baseline = delta;

                float minuteLine = PaintUtils.heightScaledPlus(textBounds, 0.25f, textBounds.centerY());
                delta = com.google.android.gms.internal.ads.c_2.e(primaryPaint, primaryPaint.descent(), 2f, minuteLine);

                secondBaseline = delta;
                break;
                // Same two-row placement as case 3, with larger size inputs of 28 and 0.50.
                case 4:

                    textSize = PaintUtils.dipToPxClamped(
                            context,
                            2,
                            28f,
                            minDimension * 0.50f
                    );
                    //set text size
                    PaintUtils.appendColorToPaint(new StringBuilder("#"), color, primaryPaint);
                    primaryPaint.setTextAlign(android.graphics.Paint.Align.CENTER);
                    primaryPaint.setTextSize(textSize);

                    hourLine = PaintUtils.subtractHeightScaled(textBounds, 0.25f, textBounds.centerY());
                    delta = com.google.android.gms.internal.ads.c_2.e(primaryPaint, primaryPaint.descent(), 2f, hourLine);

                    baseline = delta;

                    minuteLine = PaintUtils.heightScaledPlus(textBounds, 0.25f, textBounds.centerY());
                    delta = com.google.android.gms.internal.ads.c_2.e(primaryPaint, primaryPaint.descent(), 2f, minuteLine);

                    secondBaseline = delta;
                    break;
                // Single row like case 0, with 0.60, the largest scale among the single-row cases.
                case 5:

                    textSize = PaintUtils.dipToPxClamped(
                            context,
                            2,
                            36f,
                            minDimension * 0.60f
                    );
                    //time paint
                    PaintUtils.appendColorToPaint(new StringBuilder("#"), color, primaryPaint);
                    primaryPaint.setTextAlign(android.graphics.Paint.Align.CENTER);
                    primaryPaint.setTextSize(textSize);

                    midLine = com.google.android.gms.internal.ads.c_2.d(primaryPaint, 0.05f, textBounds.centerY());
                    delta = com.google.android.gms.internal.ads.c_2.e(primaryPaint, primaryPaint.descent(), 2f, midLine);

                    baseline = delta;
                    break;
                // Three rows for hours, minutes and seconds: the middle line is centerY itself and
                // the outer lines use factor 0.31, filling baseline, secondBaseline and
                // thirdBaseline.
                case 6:

                    textSize = PaintUtils.dipToPxClamped(
                            context,
                            2,
                            16f,
                            minDimension * 0.42f
                    );
                    //time paint
                    PaintUtils.appendColorToPaint(new StringBuilder("#"), color, primaryPaint);
                    primaryPaint.setTextAlign(android.graphics.Paint.Align.CENTER);
                    primaryPaint.setTextSize(textSize);

                    hourLine = PaintUtils.subtractHeightScaled(textBounds, 0.31f, textBounds.centerY());
                    delta = com.google.android.gms.internal.ads.c_2.e(primaryPaint, primaryPaint.descent(), 2f, hourLine);
                    baseline = delta;

                    minuteLine = textBounds.centerY();
                    delta = com.google.android.gms.internal.ads.c_2.e(primaryPaint, primaryPaint.descent(), 2f, minuteLine);
                    secondBaseline = delta;

                    float secondLine = PaintUtils.heightScaledPlus(textBounds, 0.31f, textBounds.centerY());
                    delta = com.google.android.gms.internal.ads.c_2.e(primaryPaint, primaryPaint.descent(), 2f, secondLine);

                    thirdBaseline = delta;
                    break;
                // Same three-row placement as case 6, with size inputs of 30 and 0.30.
                case 7:

                    textSize = PaintUtils.dipToPxClamped(
                            context,
                            2,
                            30f,
                            minDimension * 0.30f
                    );
                    //time paint
                    PaintUtils.appendColorToPaint(new StringBuilder("#"), color, primaryPaint);
                    primaryPaint.setTextAlign(android.graphics.Paint.Align.CENTER);
                    primaryPaint.setTextSize(textSize);

                    hourLine = PaintUtils.subtractHeightScaled(textBounds, 0.31f, textBounds.centerY());
                    delta = com.google.android.gms.internal.ads.c_2.e(primaryPaint, primaryPaint.descent(), 2f, hourLine);
                    baseline = delta;

                    minuteLine = textBounds.centerY();
                    delta = com.google.android.gms.internal.ads.c_2.e(primaryPaint, primaryPaint.descent(), 2f, minuteLine);
                    secondBaseline = delta;

                    secondLine = PaintUtils.heightScaledPlus(textBounds, 0.31f, textBounds.centerY());
                    delta = com.google.android.gms.internal.ads.c_2.e(primaryPaint, primaryPaint.descent(), 2f, secondLine);

                    thirdBaseline = delta;
                    break;
                // Large time with a date strip: subBounds spans the full width along the bottom of
                // textBounds, so taps there open calendar apps.
                case 8:

                    subBounds.left = textBounds.left;
                    subBounds.top = PaintUtils.subtractHeightScaled(textBounds, 0.10f, textBounds.bottom);
                    subBounds.right = textBounds.right;
                    subBounds.bottom = textBounds.bottom;

                    textSize = PaintUtils.dipToPxClamped(
                            context,
                            2,
                            47f,
                            minDimension * 0.40f
                    );

                    //time paint
                    PaintUtils.appendColorToPaint(new StringBuilder("#"), color, primaryPaint);
                    primaryPaint.setTextAlign(android.graphics.Paint.Align.CENTER);
                    primaryPaint.setTextSize(textSize);

                    //date and day
                    PaintUtils.appendColorToPaint(new StringBuilder("#"), color, secondaryPaint);
                    secondaryPaint.setTextAlign(android.graphics.Paint.Align.CENTER);
                    // The date text is 0.31 of the time size, so a 40 px time gives a 12.4 px
                    // date.
                    secondaryPaint.setTextSize(textSize * 0.31f);

                    delta = com.google.android.gms.internal.ads.c_2.C(primaryPaint, 0.77f, textBounds.top);

                    baseline = delta;
                    // The date sits 6 dp above the strip bottom, independent of the time baseline
                    // taken from c_2.C.
                    secondBaseline = subBounds.bottom - LauncherUtils.dpToPx(6f);
                    break;
            }
            // Returning here keeps the fallback below from overwriting the category layout.
            return;
        }

        //fallback
        final float fallbackPad = fallbackRect.width() * 0.12f;

        // The fallback pads fallbackRect by 12 percent of its width on every side and replaces the
        // inset-based textBounds set above; e.g. a width of 100 gives a pad of 12 and a textBounds
        // 76 wide.
        this.textBounds.left = fallbackRect.left + fallbackPad;
        this.textBounds.top = fallbackRect.top + fallbackPad;
        this.textBounds.right = fallbackRect.right - fallbackPad;
        this.textBounds.bottom = fallbackRect.bottom - fallbackPad;

        // Text size follows textBounds through the 0.66 factor, and the centerX and two baselines
        // set here feed drawHoursOverMinutesCentered.
        PaintUtils.setTextSizeFromRect(textBounds, 0.66f, primaryPaint);

        centerX = textBounds.centerX();

        float delta = PaintUtils.subtractHeightScaled(textBounds, 0.03f, textBounds.centerY());
        baseline = delta;
        secondBaseline = textBounds.bottom;
    }

    /**
     * Order matters: the rectangles and paints are allocated and ready is set before updateLayout,
     * which dereferences them and needs ready to choose a size layout.
     */
    @Override
    public final void setup(HomeItem mainItem) {
        bindItem(mainItem);

        applyData((WidgetData) mainItem.content);

        initDefaults();

        // Always called with 1 and 1 here, whatever spanY the constructor received.
        setSpan(1, 1);

        calendar = java.util.Calendar.getInstance();

        clearState();

        // Preview shows fixed sample strings and gets no touch listener; a live widget leaves the
        // strings to updateTimeStrings.
        if (preview) {
            hours = "02";
            minutes = "03";
            seconds = "08";
            weekdayShort = "Sun";
            dayOfMonth = "22";
            weekdayLong = "Sunday";
            year = "2026";
        } else
            setOnTouchListener(this);

        typeface = TypefaceCache.loadTypeface("fonts/tp27.ttf");

        textBounds = new android.graphics.RectF();
        subBounds = new android.graphics.RectF();

        primaryPaint = new TextPaint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        secondaryPaint = new TextPaint(android.graphics.Paint.ANTI_ALIAS_FLAG);

        ready = true;

        updateLayout();
    }

    /**
     * applySize runs first so that updateLayout sees the new bounds, then notifyChanged runs, and
     * the span and cell values are logged under WIDGET_RESIZE.
     */
    @Override
    public final void onResize(int spanX, int spanY, int cellX, int cellY) {
        applySize(spanX, spanY, cellX, cellY);
        updateLayout();
        notifyChanged();

        com.google.android.gms.internal.ads.c_2.logPair(PathDrawUtils.buildNumberedString(spanX, spanY, "spanX:", ", spanY:", ", x:"), cellX, ", y:", cellY, "WIDGET_RESIZE");
    }

    /**
     * Resets state and drops backdrop, then lays out again and invalidates so that the next onDraw
     * uses fresh geometry.
     */
    @Override
    public final void reload() {
        clearState();
        backdrop = null;
        updateLayout();

        invalidate();
    }

    /**
     * Preview returns early, so running stays false and the time callbacks never invalidate it.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (preview)
            return;

        running = true;
        detached = false;
        handler = new android.os.Handler();
        ticker = new TickTask(this, 20);
        // run is invoked directly here rather than handed to handler.
        ticker.run();
    }

    @Override
    public final void onDetachedFromWindow() {
        // The flags are cleared before super, so any later tick no longer invalidates the detached
        // view.
        running = false;
        detached = true;

        super.onDetachedFromWindow();
    }

    /**
     * Layers are drawn in order: the overlay paints over the size-specific text, and that text
     * paints over the background and border.
     */
    @Override
    public final void onDraw(android.graphics.Canvas canvas) {
        super.onDraw(canvas);

        drawBackground(canvas);
        drawBorder(canvas);
        drawBySize(canvas, sizeCategory);
        drawOverlay(canvas);
    }

    @Override
    public final boolean onTouch(android.view.View v, android.view.MotionEvent event) {
        // In edit mode every touch goes to the base class, so clock taps are handled only outside
        // edit mode.
        if (Launcher.instance.getDragController().getInEditMode())
            return super.onTouch(v, event);

        switch (event.getAction()) {
            case android.view.MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                touchDownY = event.getY();

                // Returning false leaves the event unconsumed.
                return false;
            case android.view.MotionEvent.ACTION_UP:
                // Only a tap gesture counts. subBounds is checked first and returns early, so a
                // tap there opens calendar apps and not alarms, while a tap inside bounds but
                // outside subBounds opens alarms.
                if (LauncherUtils.isTapGesture(
                        touchDownX,
                        event.getX(),
                        touchDownY,
                        event.getY(),
                        false,
                        false
                )) {
                    //handle taps
                    if (touchDownX > subBounds.left && touchDownX < subBounds.right) {
                        if (touchDownY > subBounds.top && touchDownY < subBounds.bottom) {
                            LauncherUtils.openCalendarApps();
                            return false;
                        }
                    }
                    if (touchDownX > bounds.left && touchDownX < bounds.right) {
                        if (touchDownY > bounds.top && touchDownY < bounds.bottom)
                            LauncherUtils.openAlarms(context);
                    }
                }
                return false;
        }
        return false;
    }

    /**
     * Hours, minutes, weekday names, day and year are copied from the shared WidgetState fields,
     * and only seconds is computed here.
     */
    public final void updateTimeStrings() {
        hours = com.bumptech.glide.WidgetState.hourText;
        minutes = com.bumptech.glide.WidgetState.minuteText;
        seconds = getSecondString();
        weekdayShort = com.bumptech.glide.WidgetState.shortDayName;
        dayOfMonth = com.bumptech.glide.WidgetState.dayOfMonthText;
        weekdayLong = com.bumptech.glide.WidgetState.fullDayName;
        year = com.bumptech.glide.WidgetState.year;
    }

    /**
     * Same body as onTick: refresh the strings, then redraw only while attached and running.
     */
    @Override
    public final void onTimeChanged() {
        updateTimeStrings();

        if (running)
            invalidate();
    }

    @Override
    public final void onTick() {
        updateTimeStrings();

        if (running)
            invalidate();
    }

    /**
     * Single-digit seconds take the padding branch, with "0" passed to appendStringAndInt, while
     * 10 to 59 use String.valueOf, so 42 gives "42".
     */
    private String getSecondString() {
        // setup already creates calendar, so the null branch covers only calls made before setup.
        if (calendar == null)
            calendar = java.util.Calendar.getInstance();
        else
            calendar.setTimeInMillis(System.currentTimeMillis());

        int seconds = calendar.get(java.util.Calendar.SECOND);
        if (seconds < 10)
            return PathDrawUtils.appendStringAndInt(seconds, "0", new StringBuilder());
        else return String.valueOf(seconds);
    }

    /**
     * The draw overrides only read the geometry from updateLayout and the time strings and never
     * recompute it; here hours sit on baseline and minutes on secondBaseline, both centered in
     * textBounds.
     */
    @Override
    public final void drawStackedHoursMinutes(android.graphics.Canvas canvas) {
        android.graphics.RectF c = textBounds;

        canvas.drawText(hours, c.centerX(), baseline, primaryPaint);
        canvas.drawText(minutes, c.centerX(), secondBaseline, primaryPaint);
    }

    /**
     * Uses centerX, which only the fallback layout sets.
     */
    @Override
    public final void drawHoursOverMinutesCentered(android.graphics.Canvas canvas) {
        canvas.drawText(hours, centerX, baseline, primaryPaint);
        canvas.drawText(minutes, centerX, secondBaseline, primaryPaint);
    }

    /**
     * Three rows drawn on the baselines set by case 6 or 7.
     */
    @Override
    public final void drawHoursMinutesSecondsStacked(android.graphics.Canvas canvas) {
        android.graphics.RectF c = textBounds;

        canvas.drawText(hours, c.centerX(), baseline, primaryPaint);
        canvas.drawText(minutes, c.centerX(), secondBaseline, primaryPaint);
        canvas.drawText(seconds, c.centerX(), thirdBaseline, primaryPaint);
    }

    @Override
    public final void drawHoursOverMinutes(android.graphics.Canvas canvas) {
        android.graphics.RectF c = textBounds;

        canvas.drawText(hours, c.centerX(), baseline, primaryPaint);
        canvas.drawText(minutes, c.centerX(), secondBaseline, primaryPaint);
    }

    /**
     * The time starts 1.5 insets inside textBounds.left and the weekday ends 1.5 insets inside
     * subBounds.right, matching the left and right alignments from case 2; inset 8 gives 12 px
     * margins.
     */
    @Override
    public final void drawTimeWithWeekday(android.graphics.Canvas canvas) {
        android.graphics.RectF c = textBounds;

        canvas.drawText(hours + ":" + minutes, c.left + (3.0f * inset) / 2f, baseline, primaryPaint);
        canvas.drawText(weekdayShort, subBounds.right - (3.0f * inset) / 2f, baseline, secondaryPaint);
    }

    /**
     * Full time on baseline, then a date line of day of month, full weekday and year separated by
     * spaces, centered on subBounds and drawn with the smaller secondary paint from case 8.
     */
    @Override
    public final void drawTimeWithDate(android.graphics.Canvas canvas) {
        android.graphics.RectF c = textBounds;

        // draws the time line and returns a builder for the date line
        StringBuilder sb = com.google.android.gms.internal.ads.c_2.drawText(canvas,  hours + ":" + minutes + ":" + seconds, c.centerX(), baseline, primaryPaint);
        sb.append(dayOfMonth)
                .append(" ")
                .append(weekdayLong)
                .append(" ")
                .append(year);
        canvas.drawText(sb.toString(), subBounds.centerX(), secondBaseline, secondaryPaint);
    }

    @Override
    public final void drawStackedHoursMinutesSeconds(android.graphics.Canvas canvas) {
        android.graphics.RectF c = textBounds;

        canvas.drawText(hours, c.centerX(), baseline, primaryPaint);
        canvas.drawText(minutes, c.centerX(), secondBaseline, primaryPaint);
        canvas.drawText(seconds, c.centerX(), thirdBaseline, primaryPaint);
    }

    /**
     * Draws hours only; minutes and seconds are not drawn.
     */
    @Override
    public final void drawHoursOnly(android.graphics.Canvas canvas) {
        android.graphics.RectF c = textBounds;

        canvas.drawText(hours, c.centerX(), baseline, primaryPaint);
    }

    @Override
    public final void drawHoursAndMinutes(android.graphics.Canvas canvas) {

        android.graphics.RectF c = textBounds;

        canvas.drawText(hours + ":" + minutes, c.centerX(), baseline, primaryPaint);
    }

    /**
     * The full time on one row, with seconds taken from getSecondString at the last refresh.
     */
    @Override
    public final void drawHoursMinutesSeconds(android.graphics.Canvas canvas) {
        android.graphics.RectF c = textBounds;

        canvas.drawText(hours + ":" + minutes + ":" + seconds, c.centerX(), baseline, primaryPaint);
    }
}
