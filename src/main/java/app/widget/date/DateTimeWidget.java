/*
 * Renders a home-screen clock and date widget whose time, date and greeting strings are drawn with
 * layouts chosen by the widget's size. bind sets up the item, style, rects and paints and then
 * calls layoutViews, so it must run before any layout, measure or draw. updateTexts copies the
 * current values from WidgetState into the string fields; it runs on attach and on each
 * refreshTime or refreshDate callback. layoutViews turns the widget bounds into rects, paint sizes
 * and baselines. The draw hooks at the end only read the strings and positions that those two
 * methods leave in the shared fields.
 */
package app.widget.date;

import app.battery.ViewUtils2;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import render.TickListener;
import render.TimeListener;
import text.TextJoin;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;

import com.bumptech.glide.WidgetState;
import com.google.android.gms.internal.ads.c_2;
import com.alvaria.nillauncher.Launcher;

import java.util.Locale;

/**
 * Implementing TimeListener and TickListener is what lets refreshTime and refreshDate be called;
 * both rebuild every string rather than only the part that changed.
 */
public final class DateTimeWidget extends widget.BaseWidget implements TimeListener, TickListener {

    /**
     * Set to true only by onAttachedToWindow outside preview mode, and cleared on detach; the
     * refresh callbacks repaint only while it is true.
     */
    public boolean attached;

    public Typeface typeface;

    /**
     * Filled by updateTexts from WidgetState, or with fixed sample values in preview mode during
     * bind.
     */
    public String hourText;
    public String minuteText;
    /**
     * Minutes followed by the AM/PM marker, such as "03 AM"; the draw hooks put hourText and a
     * colon in front of it to get "02:03 AM".
     */
    public String timeWithPeriod;
    public String shortDate;
    public String longDate;
    public String dayOfMonth;
    public String weekdayShort;
    public String year;
    public String greeting;

    /**
     * widgetRect inset by padding on every side; every other rect in the layout is derived from
     * it.
     */
    public RectF contentRect;

    /**
     * All three rects are zeroed at the start of each size-aware layout, and only the ones the
     * chosen size category uses are set again. onTouch hit-tests against timeRect, so a zero
     * timeRect never matches a tap.
     */
    public RectF dateRect;
    public RectF timeRect;
    public RectF greetingRect;
    public TextPaint timePaint;
    public TextPaint mainPaint;
    public TextPaint greetingPaint;
    /**
     * The smaller side of contentRect, which scales the text sizes and band heights so the layout
     * fits either orientation.
     */
    public float minSide;
    /**
     * X position shared by the centre-aligned drawText calls.
     */
    public float textCenterX;
    public float dateBaseline;
    public float timeBaseline;
    /**
     * Main text size chosen by the latest layout; in several cases the date and greeting paints
     * use 0.4 of it.
     */
    public float textSize;


    /**
     * Position recorded on ACTION_DOWN; ACTION_UP uses it both for the tap test and for the hit
     * tests.
     */
    public float touchX, touchY;

    /**
     * timeTextX is the left edge of the centred hour:minute string, used as the x for the
     * left-aligned date and greeting. greetingSubBaseline is assigned only in size case 8.
     */
    public float timeTextX, greetingSubBaseline, greetingBaseline;

    /**
     * Measured width of hourText + ":" + minuteText at timePaint's current size.
     */
    public float timeTextWidth;

    /**
     * Vertical line built in size case 6 for drawing text along a path.
     */
    public Path textPath;

    public DateTimeWidget(Context context, int id) {
        super(context, id);
    }

    /**
     * Builds a new WidgetStyle under the key "ID_BACKGROUND_COLOR" from the current background,
     * border, corner and shadow fields.
     */
    @Override public WidgetStyle getWidgetStyle() {
        WidgetStyle style = new WidgetStyle();
        style.key = "ID_BACKGROUND_COLOR";
        style.backgroundColor = backgroundColor;
        style.backgroundAlpha = backgroundAlpha;
        style.borderColor = borderColor;
        style.borderWidth = borderWidth;
        style.cornerRadius = cornerRadius;
        style.shadowColor = shadowColor;
        return style;
     }

    /**
     * Order matters here: item, data and style are applied first, then the rects and paints are
     * created, and only then is layoutViews called, because layoutViews writes into those objects.
     */
    @Override
    public final void bind(HomeItem item) {
        setItem(item);
        setWidgetData((WidgetData) item.content);
        applyStyle();
        setMinSpan(1, 1);
        updateBackgroundPaint();

        // Preview instances get fixed sample strings and no touch listener. onAttachedToWindow
        // also skips them, so their strings are never replaced by live values.
        if (isPreview){
            hourText="02";
            minuteText="03";
            timeWithPeriod="03 AM";
            shortDate="WED, 31 JAN";
            longDate="WEDNESDAY, 31 JANUARY";
            dayOfMonth="31";
            weekdayShort="WED";
            year="2025";
            greeting = "Good Morning";
        }else {
            setOnTouchListener(this);
        }
        // One typeface loaded from the asset path; layoutViews applies it to all three paints.
        typeface = TypefaceCache.loadTypeface("fonts/tp25.ttf");
        contentRect = new RectF();
        timeRect = new RectF();
        dateRect = new RectF();
        greetingRect = new RectF();
        timePaint = ViewUtils2.createTextPaint(1, 1);
        mainPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        greetingPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.textPath = new Path();
        // Selects the size-category branch of layoutViews; the other branch runs only when this
        // flag is false.
        sizeLayoutEnabled = true;
        layoutViews();
    }

    /**
     * Clearing backgroundCache forces the background to be rebuilt from the updated background
     * paint on the next draw; the relayout picks up colour changes in the paints.
     */
    @Override
    public final void refresh() {
        updateBackgroundPaint();
        backgroundCache=null;
        layoutViews();
        invalidate();
    }

    /**
     * Stores the new span and position and relays out before applyResize, so the resized widget
     * already has fresh rects. A log line tagged "WIDGET_RESIZE" records span and position.
     */
    @Override public final void resize(int i, int i1, int i2, int i3) {
        setSpanAndPosition(i,i1,i2,i3);
        layoutViews();
        applyResize();

        c_2.logPair(TextJoin.join(i, i1, "spanX:", ", spanY:", ", x:"), i2, ", y:", i3, "WIDGET_RESIZE");
    }

    @Override
    public final void onAttachedToWindow() {
        // Outside preview, the strings are refreshed as soon as the view is attached, so the first
        // frame shows the current time rather than stale or empty fields.
        super.onAttachedToWindow();
        if(!isPreview){
            attached = true;
            updateTexts();
            invalidate();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // Cleared before the superclass detach, so a refresh callback arriving afterwards updates
        // the strings but no longer invalidates.
        this.attached = false;
        super.onDetachedFromWindow();
    }

    /**
     * Painting order sets the stacking: background, then border, then the size-dependent content
     * for sizeCategory, and the foreground last on top.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackground(canvas);
        drawBorder(canvas);
        drawForSize(canvas, sizeCategory);
        drawForeground(canvas);
    }

    /**
     * In edit mode the superclass handles the touch. Every other path returns false, so the event
     * is never consumed here and other listeners still see it.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(view, event);
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchX = event.getX();
                touchY = event.getY();
                return false;
            case MotionEvent.ACTION_UP:
                float touchUpX = event.getX();
                float touchUpY = event.getY();
                // Compares the down and up positions and ignores anything that is not a tap, such
                // as a drag.
                if (!LauncherUtils.isTapGesture(touchX, touchUpX, touchY, touchUpY, false, false)) {
                    return false;
                }

                // Open alarms
                if (touchX > timeRect.left && touchX < timeRect.right && touchY > timeRect.top && touchY < timeRect.bottom) {
                    LauncherUtils.openAlarms(context);
                    return false;
                }

                // Open default calendar
                if (touchX > widgetRect.left && touchX < widgetRect.right && touchY > widgetRect.top && touchY < widgetRect.bottom) {
                    LauncherUtils.openCalendarApps();
                }
        }

        return false;
    }

    @Override
    public final void refreshTime() {
        updateTexts();
        if(attached) invalidate();
    }

    @Override
    public final void refreshDate() {
        updateTexts();
        if(attached) invalidate();
    }

    /**
     * Takes all values from WidgetState, which must already be populated. Both date forms are
     * upper-cased, giving for example "WED, 31 JAN" and "WEDNESDAY, 31 JANUARY".
     */
    public final void updateTexts() {
        hourText = WidgetState.hourText;
        timeWithPeriod = WidgetState.minuteText+" "+ WidgetState.amPm;

        minuteText = WidgetState.minuteText;
        shortDate = (WidgetState.shortDayName + ", " + WidgetState.dayOfMonthText + " " + WidgetState.shortMonthName).toUpperCase();
        longDate = (WidgetState.fullDayName + ", " + WidgetState.dayOfMonthText + " " + WidgetState.fullMonthName).toUpperCase();
        dayOfMonth = WidgetState.dayOfMonthText;
        weekdayShort = WidgetState.shortDayName.toUpperCase();
        year = WidgetState.year;

        // Half-open hour ranges: 5–11 gives Morning, 12–16 Afternoon and 17–19 Evening. Everything
        // else, including 0–4 and 20–23, gives Night; hour 17 yields "GOOD Evening" and hour 4
        // yields "GOOD Night".
        int hour = WidgetState.hourOfDay;
        if (hour >= 5 && hour < 12) {
            greeting = "GOOD Morning";
        } else if (hour >= 12 && hour < 17) {
            greeting = "GOOD Afternoon";
        } else if (hour >= 17 && hour < 20) {
            greeting = "GOOD Evening";
        } else {
            greeting = "GOOD Night";
        }


        // Re-measured on every update because the text width changes with the digits. With
        // timeRect centred at x=200 and a width of 120, timeTextX becomes 140. This relies on
        // timePaint already carrying the size set by layoutViews.
        timeTextWidth = timePaint.measureText(hourText + ":" + minuteText);
        timeTextX = timeRect.centerX() - timeTextWidth / 2f;

        timePaint.measureText(hourText + ":" + timeWithPeriod);
        timeRect.centerX();
    }

    /**
     * Sets the typeface and fill style on all three paints, then takes one of two branches. The
     * size-aware branch computes contentRect and sizeCategory and returns from the matching case.
     * The other branch uses a single proportional layout around the centre.
     */
    public final void layoutViews() {

        timePaint.setTypeface(typeface);
        timePaint.setStyle(Paint.Style.FILL);

        mainPaint.setTypeface(typeface);
        mainPaint.setStyle(Paint.Style.FILL);

        greetingPaint.setTypeface(typeface);
        greetingPaint.setStyle(Paint.Style.FILL);

        if(sizeLayoutEnabled) {
            RectF bounds = this.widgetRect;
            // Recomputed from the current widget bounds on every size-aware layout; its ordinal
            // picks the switch case below and is also what onDraw passes to drawForSize.
            sizeCategory = com.bumptech.glide.c_2.g(bounds.width(), bounds.height());
            // Each side moves inward by padding; with bounds 0..300 and a padding of 12,
            // contentRect spans 12..288.
            contentRect.left = bounds.left + padding;
            contentRect.top = bounds.top + padding;
            contentRect.right = bounds.left + bounds.width() - padding;
            contentRect.bottom = bounds.top + bounds.height() - padding;
            minSide = Math.min(contentRect.width(), contentRect.height());
            updateBackgroundShape();
            timeRect.set(0f, 0f, 0f, 0f);
            greetingRect.set(0f, 0f, 0f, 0f);
            dateRect.set(0f, 0f, 0f, 0f);
            // Layout depends on the widget's size category
            switch (sizing.SizeClassifier.ordinal(sizeCategory)) {
                // Cases 0–3 set the same layout: a single centred date line filling contentRect.
                // Its size is derived from 14 and 35% of minSide, so minSide=200 passes 70.
                case 0:
                    dateRect.left = contentRect.left;
                    dateRect.top = contentRect.top;
                    dateRect.right = contentRect.right;
                    dateRect.bottom = contentRect.bottom;
                    textCenterX = dateRect.centerX();
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor,
                            mainPaint);
                    mainPaint.setTextAlign(Paint.Align.CENTER);
                    textSize = ViewUtils2.dipToPxClamped(context, 2, 14f, minSide * 0.35f);
                    mainPaint.setTextSize(textSize);
                    dateBaseline = c_2.e(mainPaint, mainPaint.descent(), 2f, dateRect.centerY());
                    return;
                case 1:
                    dateRect.left = contentRect.left;
                    dateRect.top = contentRect.top;
                    dateRect.right = contentRect.right;
                    dateRect.bottom = contentRect.bottom;
                    textCenterX = dateRect.centerX();
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor,
                            mainPaint);
                    mainPaint.setTextAlign(Paint.Align.CENTER);
                    textSize = ViewUtils2.dipToPxClamped(context, 2, 14f, minSide * 0.35f);
                    mainPaint.setTextSize(textSize);
                    dateBaseline = c_2.e(mainPaint, mainPaint.descent(), 2f, dateRect.centerY());
                    return;
                case 2:
                    dateRect.left = contentRect.left;
                    dateRect.top = contentRect.top;
                    dateRect.right = contentRect.right;
                    dateRect.bottom = contentRect.bottom;
                    textCenterX = dateRect.centerX();
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor,
                            mainPaint);
                    mainPaint.setTextAlign(Paint.Align.CENTER);
                    textSize = ViewUtils2.dipToPxClamped(context, 2, 14f, minSide * 0.35f);
                    mainPaint.setTextSize(textSize);
                    dateBaseline = c_2.e(mainPaint, mainPaint.descent(), 2f, dateRect.centerY());
                    return;
                case 3:
                    dateRect.left = contentRect.left;
                    dateRect.top = contentRect.top;
                    dateRect.right = contentRect.right;
                    dateRect.bottom = contentRect.bottom;
                    textCenterX = dateRect.centerX();
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor,
                            mainPaint);
                    mainPaint.setTextAlign(Paint.Align.CENTER);
                    textSize = ViewUtils2.dipToPxClamped(context, 2, 14f, minSide * 0.35f);
                    mainPaint.setTextSize(textSize);
                    dateBaseline = c_2.e(mainPaint, mainPaint.descent(), 2f, dateRect.centerY());
                    return;
                case 4:
                    /*Time*/
                    timeRect.left = contentRect.left;
                    timeRect.top = contentRect.centerY() - minSide * 0.19f;
                    timeRect.right = contentRect.right;
                    timeRect.bottom = contentRect.centerY() + minSide * 0.19f;
                    textSize = ViewUtils2.dipToPxClamped(context, 2, 32f, minSide * 0.32f);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor,
                            timePaint);
                    timePaint.setTextAlign(Paint.Align.CENTER);
                    timePaint.setTextSize(textSize);
                    textCenterX = timeRect.centerX();
                    timeBaseline = c_2.e(timePaint, timePaint.descent(), 2f, timeRect.centerY());

                    // Measured here because the left-aligned date and greeting in this case are
                    // positioned at timeTextX.
                    timeTextWidth = timePaint.measureText(hourText + ":" + minuteText);
                    timeTextX = timeRect.centerX() - timeTextWidth / 2f;
                    /*MainDate*/
                    dateRect.left = timeRect.left;
                    dateRect.top = timeRect.bottom;
                    dateRect.right = timeRect.right;
                    dateRect.bottom = timeBaseline + textSize * 0.45f;
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor,
                            mainPaint);
                    mainPaint.setTextAlign(Paint.Align.LEFT);
                    mainPaint.setTextSize(textSize * 0.4f);
                    dateBaseline = c_2.e(mainPaint, mainPaint.descent(), 2f, dateRect.centerY());
                    /*greetingRect*/
                    greetingRect.left = timeRect.left;
                    greetingRect.top = timeRect.top;
                    greetingRect.right = timeRect.right;
                    greetingRect.bottom = timeRect.top;
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), secondaryColor,
                            greetingPaint);
                    greetingPaint.setTextAlign(Paint.Align.LEFT);
                    greetingPaint.setTextSize(textSize * 0.4f);
                    greetingBaseline = c_2.e(greetingPaint, greetingPaint.descent(), 2f, greetingRect.centerY());
                    return;
                case 5:
                    /*Time*/
                    timeRect.left = contentRect.left;
                    timeRect.top = contentRect.centerY() - minSide * 0.19f;
                    timeRect.right = contentRect.right;
                    timeRect.bottom = contentRect.centerY() + minSide * 0.19f;
                    // Same time band as case 4, but with a 0.34·minSide size factor and
                    // centre-aligned date and greeting placed at the content edges.
                    textSize = ViewUtils2.dipToPxClamped(context, 2, 32f, minSide * 0.34f);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor,
                            timePaint);
                    timePaint.setTextAlign(Paint.Align.CENTER);
                    timePaint.setTextSize(textSize);
                    textCenterX = timeRect.centerX();
                    timeBaseline = c_2.e(timePaint, timePaint.descent(), 2f, timeRect.centerY());
                    /*MainDate*/
                    dateRect.left = timeRect.left;
                    // Date band is one date-text-height tall at the bottom of contentRect; its
                    // text sits with the baseline on the content bottom.
                    dateRect.top = contentRect.bottom - textSize * 0.4f;
                    dateRect.right = timeRect.right;
                    dateRect.bottom = contentRect.bottom;
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor,
                            mainPaint);
                    mainPaint.setTextAlign(Paint.Align.CENTER);
                    mainPaint.setTextSize(textSize * 0.4f);
                    dateBaseline = dateRect.bottom;

                    /*greetingRect*/
                    greetingRect.left = timeRect.left;
                    greetingRect.top = contentRect.top;
                    greetingRect.right = timeRect.right;
                    greetingRect.bottom = contentRect.top + textSize * 0.4f;
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), secondaryColor,
                            greetingPaint);
                    greetingPaint.setTextAlign(Paint.Align.CENTER);
                    greetingPaint.setTextSize(textSize * 0.4f);
                    // Since ascent is negative, this moves the baseline down from the top: with
                    // ascent -10 and descent 3, the baseline ends up at top + 7.
                    greetingBaseline = greetingRect.top - (greetingPaint.descent() + greetingPaint.ascent());
                    return;
                case 6:
                    // Full-content date area; instead of a baseline, this case builds textPath for
                    // drawing along a path.
                    dateRect.left = contentRect.left;
                    dateRect.top = contentRect.top;
                    dateRect.right = contentRect.right;
                    dateRect.bottom = contentRect.bottom;
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor,
                            mainPaint);
                    mainPaint.setTextAlign(Paint.Align.CENTER);
                    textSize = ViewUtils2.dipToPxClamped(context, 2, 14f, minSide * 0.35f);
                    mainPaint.setTextSize(textSize);
                    // Vertical path from bottom to top for the rotated text
                    textPath.reset();
                    textPath.moveTo(c_2.beyondByTextFraction(mainPaint,3f,dateRect.centerX()), dateRect.bottom);
                    textPath.lineTo(c_2.beyondByTextFraction(mainPaint,3f,dateRect.centerX()), dateRect.top);
                    return;
                case 7:
                    /*Time*/
                    timeRect.left = contentRect.left;
                    timeRect.top = contentRect.centerY() - minSide * 0.19f;
                    timeRect.right = contentRect.right;
                    timeRect.bottom = contentRect.centerY() + minSide * 0.19f;
                    textSize = ViewUtils2.dipToPxClamped(context, 2, 38f, minSide * 0.3f);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor,
                            timePaint);
                    timePaint.setTextAlign(Paint.Align.CENTER);
                    timePaint.setTextSize(textSize);
                    textCenterX = timeRect.centerX();
                    timeBaseline = c_2.e(timePaint, timePaint.descent(), 2f, timeRect.centerY());

                    timeTextWidth = timePaint.measureText(hourText + ":" + minuteText);
                    // Here timeTextX is set to the content centre rather than the left edge of the
                    // time string; updateTexts recomputes it as the left edge on the next update.
                    timeTextX = contentRect.centerX();
                    /*MainDate*/
                    dateRect.left = timeRect.left;
                    dateRect.top = contentRect.bottom - textSize * 0.4f;
                    dateRect.right = timeRect.right;
                    dateRect.bottom = contentRect.bottom;
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor,
                            mainPaint);
                    mainPaint.setTextAlign(Paint.Align.CENTER);
                    mainPaint.setTextSize(textSize * 0.4f);
                    dateBaseline = dateRect.bottom;

                    /*greetingRect*/
                    greetingRect.left = timeRect.left;
                    greetingRect.top = contentRect.top;
                    greetingRect.right = timeRect.right;
                    greetingRect.bottom = contentRect.top + textSize * 0.4f;
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), secondaryColor,
                            greetingPaint);
                    greetingPaint.setTextAlign(Paint.Align.CENTER);
                    greetingPaint.setTextSize(textSize * 0.4f);
                    greetingBaseline = greetingRect.top - (greetingPaint.descent() + greetingPaint.ascent());
                    return;
                case 8:
                    /*Time*/
                    timeRect.left = contentRect.left;
                    // The time band height is taken from contentRect's height through ViewUtils2
                    // with a 0.15 factor around the centre, not from minSide.
                    timeRect.top = ViewUtils2.heightScaledMinus(contentRect, 0.15f, contentRect.centerY());
                    timeRect.right = contentRect.right;
                    timeRect.bottom = ViewUtils2.heightScaledPlus(contentRect, 0.15f, contentRect.centerY());
                    textSize = ViewUtils2.dipToPxClamped(context, 2, 40f, minSide * 0.22f);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor,
                            timePaint);
                    timePaint.setTextAlign(Paint.Align.CENTER);
                    timePaint.setTextSize(textSize);
                    textCenterX = timeRect.centerX();
                    // The time baseline is derived from a point shifted up from the band centre,
                    // using the same helper with a 0.06 factor.
                    timeBaseline = c_2.e(timePaint, timePaint.descent(), 2f,
                            ViewUtils2.heightScaledMinus(contentRect, 0.06f, timeRect.centerY()));
                    /*MainDate*/
                    dateRect.left = timeRect.left;
                    dateRect.top = contentRect.bottom - textSize * 0.4f;
                    dateRect.right = timeRect.right;
                    dateRect.bottom = contentRect.bottom;
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor,
                            mainPaint);
                    mainPaint.setTextAlign(Paint.Align.CENTER);
                    mainPaint.setTextSize(textSize * 0.4f);
                    dateBaseline = dateRect.bottom;

                    /*greetingRect*/

                    greetingRect.left = timeRect.left;
                    greetingRect.top = contentRect.top;
                    greetingRect.right = timeRect.right;
                    greetingRect.bottom = contentRect.top + textSize * 0.4f;
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), secondaryColor,
                            greetingPaint);
                    greetingPaint.setTextAlign(Paint.Align.CENTER);
                    greetingPaint.setTextSize(textSize * 0.4f);
                    greetingBaseline = greetingRect.top - (greetingPaint.descent() + greetingPaint.ascent());

                    // Only this case sets greetingSubBaseline, which drawGreetingBlock uses for
                    // its second greeting line.
                    greetingSubBaseline = c_2.C(greetingPaint, 1.4f, timeBaseline);

                    return;
                // Unknown ordinals change nothing further, so all three rects stay zeroed.
                default:
                    return;
            }
        }else {
            // Proportional layout: all three paints get primaryColor, with the time centred and
            // the date and greeting left-aligned.
            ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor,
                    this.timePaint);
            this.timePaint.setTypeface(typeface);
            this.timePaint.setStyle(Paint.Style.FILL);
            this.timePaint.setTextAlign(Paint.Align.CENTER);

            ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor,
                    mainPaint);
            mainPaint.setTextAlign(Paint.Align.LEFT);
            mainPaint.setTypeface(typeface);
            mainPaint.setStyle(Paint.Style.FILL);

            ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor,
                    greetingPaint);
            greetingPaint.setTypeface(typeface);
            greetingPaint.setStyle(Paint.Style.FILL);
            greetingPaint.setTextAlign(Paint.Align.LEFT);

            // The padding is changed here, but contentRect is not recomputed in this branch; the
            // new value takes effect on the next size-aware layout.
            padding = LauncherUtils.dpToPx(12.0f);
            // m, the smaller content side, sizes everything. With m=200, timeRect is 400 wide and
            // 72 tall, and the time text size equals that height, 72.
            float extrnalPadding = Math.min(contentRect.height(), contentRect.width());
            timeRect.left = contentRect.centerX() - extrnalPadding;
            timeRect.top = contentRect.centerY() - extrnalPadding * 0.18f;
            timeRect.right = contentRect.centerX() + extrnalPadding;
            timeRect.bottom = contentRect.centerY() + extrnalPadding * 0.18f;
            timePaint.setTextSize(timeRect.height());
            textCenterX = timeRect.centerX();
            timeBaseline = c_2.e(timePaint, timePaint.descent(), 2f, timeRect.centerY());
            timeTextWidth = timePaint.measureText(hourText + ":" + minuteText);
            timeTextX = timeRect.centerX() - timeTextWidth / 2f;
            /*MainDate*/
            dateRect.left = timeRect.left;
            // Date band overlaps the time band by 0.02·m and is 0.17·m tall; with m=200 it spans
            // timeRect.bottom-4 to timeRect.bottom+30.
            dateRect.top = timeRect.bottom - extrnalPadding * 0.02f;
            dateRect.right = timeRect.right;
            dateRect.bottom = dateRect.top + extrnalPadding * 0.17f;
            ViewUtils2.setTextSizeFromRect(dateRect, 0.6f, mainPaint);
            dateBaseline = ViewUtils2.heightScaledPlus(dateRect,0.04f,c_2.e(mainPaint, mainPaint.descent(), 2f, dateRect.centerY()));
            /*greetingRect*/
            greetingRect.left = timeRect.left;
            // Mirror of the date band above the time band, from 0.17·m above timeRect.top to
            // 0.02·m below it.
            greetingRect.top = timeRect.top-extrnalPadding * 0.17f;
            greetingRect.right = timeRect.right;
            greetingRect.bottom = timeRect.top+0.02f*extrnalPadding;
            ViewUtils2.setTextSizeFromRect(greetingRect, 0.6f, greetingPaint);
            greetingBaseline = ViewUtils2.heightScaledPlus(greetingRect,0.04f,c_2.e(greetingPaint, greetingPaint.descent(), 2f, greetingRect.centerY()));
        }
    }
    /**
     * Centre-aligned time, with the date and "HELLO!" starting at timeTextX so their left edges
     * line up with the time string's left edge.
     */
    @Override
    public final void drawInsetLayout(Canvas canvas) {
        canvas.drawText(hourText + ":" + minuteText, textCenterX, timeBaseline, timePaint);
        canvas.drawText(shortDate, timeTextX, dateBaseline, mainPaint);
        canvas.drawText("HELLO!", timeTextX, greetingBaseline, greetingPaint);
    }
    /**
     * Draws weekday and day on one line, for example "WED 31".
     */
    @Override
    public final void drawWeekdayDay(Canvas canvas) {
        canvas.drawText(weekdayShort + " " + dayOfMonth, textCenterX, dateBaseline, mainPaint);
    }

    @Override
    public final void drawDay(Canvas canvas) {
        canvas.drawText(dayOfMonth, textCenterX, dateBaseline, mainPaint);
    }

    /**
     * Draws the time with its period, then appends the long date, a space and the year to the
     * builder returned by c_2.drawText and draws that. The greeting is upper-cased with
     * Locale.ROOT so the result, such as "GOOD MORNING", does not vary with the device locale.
     */
    @Override
    public final void drawGreetingBlock(Canvas canvas) {
        StringBuilder longDateEx = c_2.drawText(canvas,hourText + ":" + timeWithPeriod, textCenterX, timeBaseline, timePaint);
        longDateEx.append(longDate);
        longDateEx.append(" ");
        longDateEx.append(year);
        canvas.drawText(longDateEx.toString(), textCenterX, dateBaseline, mainPaint);
        canvas.drawText("HELLO, HAVE A GREAT DAY!", textCenterX, greetingBaseline, greetingPaint);
        canvas.drawText(greeting.toUpperCase(Locale.ROOT), textCenterX, greetingSubBaseline, greetingPaint);
    }

    /**
     * One centred line, for example "HELLO ! WED, 31 JAN".
     */
    @Override
    public final void drawHelloLine(Canvas canvas) {
        canvas.drawText("HELLO ! " + shortDate, textCenterX, dateBaseline, mainPaint);
    }

    /**
     * Both offsets are zero, so the text starts at the beginning of textPath, its bottom end, and
     * follows the path upward.
     */
    @Override
    public final void drawHelloPath(Canvas canvas) {
        canvas.drawTextOnPath("Hello! " + shortDate, textPath, 0, 0, mainPaint);
    }

    /**
     * Centres all three lines on contentRect rather than on textCenterX.
     */
    @Override
    public final void drawCenteredLayout(Canvas canvas) {
        canvas.drawText(hourText + ":" + minuteText, contentRect.centerX(), timeBaseline, timePaint);
        canvas.drawText(shortDate, contentRect.centerX(), dateBaseline, mainPaint);
        canvas.drawText("HELLO!", contentRect.centerX(), greetingBaseline, greetingPaint);
    }

    /**
     * Produces the same output as drawInsetLayout.
     */
    @Override
    public final void drawInsetLayoutAlt(Canvas canvas) {
        canvas.drawText(hourText + ":" + minuteText, textCenterX, timeBaseline, timePaint);
        canvas.drawText(shortDate, timeTextX, dateBaseline, mainPaint);
        canvas.drawText("HELLO!", timeTextX, greetingBaseline, greetingPaint);
    }

    @Override
    public final void drawDayOfMonthLine(Canvas canvas) {
        canvas.drawText(dayOfMonth, textCenterX, dateBaseline, mainPaint);
    }

    /**
     * Time with period, for example "02:03 AM", over the long date and a fixed greeting line, all
     * centred on textCenterX.
     */
    @Override
    public final void drawTimeBlock(Canvas canvas) {
        canvas.drawText(hourText + ":" + timeWithPeriod, textCenterX, timeBaseline, timePaint);
        canvas.drawText(longDate, textCenterX, dateBaseline, mainPaint);
        canvas.drawText("HELLO, HAVE A GREAT DAY!", textCenterX, greetingBaseline, greetingPaint);
    }
}
