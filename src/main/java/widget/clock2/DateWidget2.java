/*
 * Renders a home-screen clock and date widget whose layout depends on the widget's size. bind
 * creates the paints, the font and the bounds rectangles, and for previews it fills in fixed
 * sample strings. loadText copies the live time and date strings from WidgetState, and layout
 * turns the current view rectangle into text sizes and anchor points stored in fields. The draw
 * methods only read those fields, so layout has to run again after any size or color change. Taps
 * are routed by where the finger went down: inside textBounds they open calendar apps, and
 * elsewhere in the view they open alarms.
 */
package widget.clock2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;

import app.battery.ViewUtils2;
import app.model2.HomeItem;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import sizing.SizeClassifier;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import com.bumptech.glide.WidgetState;
import com.google.android.gms.internal.ads.c_2;
import com.alvaria.nillauncher.Launcher;
import app.icon2.PathDrawUtils;
import render.TickListener;
import widget.BaseWidget;

/**
 * The public position and size fields are written by layout and read by the draw methods. A size
 * case only writes the fields it needs, so the other fields keep whatever values an earlier layout
 * left in them.
 */
public final class DateWidget2 extends BaseWidget implements TickListener {

    /**
     * Horizontal anchor for the slogan label, set only by size cases 8 and 5.
     */
    public float labelX;

    /**
     * Two-digit hour and minute strings, used alone or joined with a colon.
     */
    public String hourText;
    public String minuteText;

    public String dayText;
    /**
     * monthText holds the upper-cased short month name and monthShortText holds the full one, as
     * assigned in loadText.
     */
    public String monthText;
    public String monthShortText;

    public String weekdayShortText;
    public String weekdayText;
    public String yearText;

    /**
     * contentBounds is the view rectangle shrunk by inset on every side. textBounds is the date
     * area, which is also the tap target for calendar apps.
     */
    public RectF contentBounds;
    public RectF textBounds;

    public float textSize;
    /**
     * Smaller of the content width and height, used as the base for every size case's text size.
     */
    public float minSide;

    public float textX;
    public float timeY;
    public float minuteY;
    public float weekdayY;
    public float labelY;

    public float dayX;
    public float dateY;
    /**
     * Set only for non-preview widgets while they are attached to a window. refresh checks it
     * before requesting a redraw.
     */
    public boolean attached;

    public TextPaint hourPaint;
    public TextPaint smallPaint;
    public TextPaint accentPaint;

    public Typeface typeface;

    /**
     * Position recorded on ACTION_DOWN. ACTION_UP uses it both for the tap check and for the hit
     * test.
     */
    public float touchDownX;
    public float touchDownY;

    @Override
    public final void drawTimeLine(Canvas canvas) {
        // Joins the hour and minute with a colon, so "07" and "45" draw as "07:45", centered or
        // left-aligned depending on how layout set hourPaint.
        canvas.drawText(hourText + ":" + minuteText, textX, timeY, hourPaint);
    }

    @Override
    public final void drawHourOnly(Canvas canvas) {
        // Draws only the hour at the shared time baseline, with no minute text.
        canvas.drawText(hourText, textX, timeY, hourPaint);
    }

    @Override
    public final void drawFullDate(Canvas canvas) {
        // Stacks the hour, then the minute, then the short weekday. These match the timeY, minuteY
        // and weekdayY positions that size case 6 computes.
        canvas.drawText(hourText, textX, timeY, hourPaint);
        canvas.drawText(minuteText, textX, minuteY, hourPaint);
        canvas.drawText(weekdayShortText, textX, weekdayY, smallPaint);
    }

    @Override
    public final void drawTimeAndDate(Canvas canvas) {
        canvas.drawText(hourText + ":" + minuteText, textX, timeY, hourPaint);

        // Appends the day, a space and monthText to the StringBuilder returned by c_2.drawText.
        // The result is drawn as one string with accentPaint, which case 8 right-aligns at dayX.
        String text =
                c_2.drawText(canvas, "GOOD VIBES", labelX, labelY, smallPaint)
                        .append(dayText).append(" ")
                        .append(monthText)
                        .toString();

        canvas.drawText(text, dayX, dateY, accentPaint);
    }

    @Override
    public final void onWidgetResize(int w, int h, int x, int y) {
        // Applies the new span and position first, so layout works from the updated viewRect.
        // refreshLayout then runs on the new metrics.
        applySize(w, h, x, y);
        layout();
        refreshLayout();
        // Builds a log message from the span and position values and passes it with the
        // WIDGET_RESIZE tag.
        StringBuilder msg =
                PathDrawUtils.buildNumberedString(w, h, "spanX:", ", spanY:", ", x:");
        c_2.logPair(msg, x, ", y:", y, "WIDGET_RESIZE");
    }

    @Override
    public final void reset() {
        // Drops the cached background bitmap along with the cleared state. Calling layout before
        // invalidate means the next draw uses positions recomputed from the current view.
        clearState();
        backgroundBitmap = null;
        layout();
        invalidate();
    }

    @Override
    public final void bind(HomeItem item) {

        // Item data is loaded before defaults and a 1x1 span are applied, and clearState then runs
        // before the text and paint objects are set up.
        initFrom(item);
        setData((WidgetData) item.content);
        initDefaults();
        setSpan(1, 1);

        clearState();

        // Previews get fixed sample strings and no touch listener. Live widgets get their strings
        // later from loadText when attached.
        if (preview) {

            hourText = "02";
            minuteText = "10";

            dayText = "27";
            monthText = "MARCH";
            monthShortText = "MAR";

            weekdayShortText = "SUN";
            weekdayText = "SUNDAY";

            yearText = "2026";

        } else {
            setOnTouchListener(this);
        }

        // contentBounds, textBounds and the three paints are created here. Because layout writes
        // to all of them, layout must not run before bind.
        typeface = TypefaceCache.loadTypeface("fonts/tp36.ttf");

        contentBounds = new RectF();

        new RectF();

        textBounds = new RectF();

        hourPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        smallPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        accentPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

        // layoutReady must be true before this layout call, or layout would skip the size switch
        // and leave text sizes and anchors unset.
        layoutReady = true;
        layout();
    }

    public final void loadText() {

        // Upper-cases every name field so that month and weekday text always draw in capitals.
        // Hour, minute, day-of-month and year strings are copied as they are.
        hourText = WidgetState.hourText;
        minuteText = WidgetState.minuteText;

        dayText = WidgetState.dayOfMonthText;
        monthText = WidgetState.shortMonthName.toUpperCase();
        monthShortText = WidgetState.fullMonthName.toUpperCase();

        weekdayShortText = WidgetState.shortDayName.toUpperCase();
        weekdayText = WidgetState.fullDayName.toUpperCase();

        yearText = WidgetState.year;
    }

    public final void layout() {

        // Shrinks viewRect by inset on each side. For example, a 300x200 view at the origin with
        // inset 10 gives content from 10,10 to 290,190, so minSide is 180.
        contentBounds.left = viewRect.left + inset;
        contentBounds.top = viewRect.top + inset;

        contentBounds.right = viewRect.left + viewRect.width() - inset;
        contentBounds.bottom = viewRect.top + viewRect.height() - inset;

        minSide = Math.min(contentBounds.width(), contentBounds.height());
        prepareMetrics();

        // HOUR / MINUTE
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, hourPaint);
        hourPaint.setTypeface(typeface);
        hourPaint.setStyle(Paint.Style.FILL);
        hourPaint.setTextAlign(Paint.Align.CENTER);

        // WEEKDAY
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), secondaryColor, smallPaint);
        smallPaint.setTypeface(typeface);
        smallPaint.setStyle(Paint.Style.FILL);
        smallPaint.setTextAlign(Paint.Align.CENTER);

        // ACCENT (day + labels)
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), secondaryColor, accentPaint);
        accentPaint.setTypeface(typeface);
        accentPaint.setStyle(Paint.Style.FILL);
        accentPaint.setTextAlign(Paint.Align.CENTER);

        // Without layoutReady only the paints are refreshed, and no sizes or positions change.
        if (layoutReady) {

            // Recomputes the size category from the full view size (not the inset content), and
            // the draw pass in onDraw reuses it.
            sizeCategory = com.bumptech.glide.c_2.g(
                    viewRect.width(),
                    viewRect.height()
            );

            // textBounds starts as an empty rectangle at the origin. Cases 0, 1 and 3 never set
            // it, which leaves those layouts with no calendar tap area.
            textBounds.set(0.0F, 0.0F, 0.0F, 0.0F);

            // Each case returns right after its work. A category value not listed here leaves all
            // sizes and positions from the previous layout.
            switch (SizeClassifier.classify(sizeCategory)) {

                case 0: {

                    // The size is derived from a fraction of minSide. With minSide 180, the value
                    // passed is 180 * 0.35 = 63.
                    textSize = ViewUtils2.dipToPxClamped(
                            context,
                            2,
                            20.0F,
                            minSide * 0.35F
                    );

                    hourPaint.setTextSize(textSize);

                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, hourPaint);
                    hourPaint.setTextAlign(Paint.Align.CENTER);

                    textX = contentBounds.centerX();

                    // Places the hour baseline relative to the content's vertical center, using
                    // the paint's descent and the divisor 2.
                    timeY = c_2.e(hourPaint, hourPaint.descent(), 2.0F, contentBounds.centerY());

                    return;
                }

                case 1: {

                    textSize = ViewUtils2.dipToPxClamped(
                            context, 2,
                            22.0F,
                            minSide * 0.45F
                    );

                    hourPaint.setTextSize(textSize);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, hourPaint);
                    hourPaint.setTextAlign(Paint.Align.CENTER);

                    textX = contentBounds.centerX();

                    timeY = c_2.e(hourPaint, hourPaint.descent(), 2.0F, contentBounds.centerY());

                    return;
                }

                case 6: {
                    textSize = ViewUtils2.dipToPxClamped(
                            context, 2,
                            22.0F,
                            minSide * 0.45F
                    );
                    hourPaint.setTextSize(textSize);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, hourPaint);
                    hourPaint.setTextAlign(Paint.Align.CENTER);

                    textX = contentBounds.centerX();

                    // Subtracting the mean of descent and ascent (ascent is negative) moves the
                    // baseline so the glyphs' visual middle lands on the target y. Here the target
                    // is the center shifted up by a height-scaled offset.
                    timeY = ViewUtils2.subtractHeightScaled(contentBounds, 0.3f, contentBounds.centerY())
                            - (hourPaint.descent() / 2f + hourPaint.ascent() / 2f);

                    // The minute line is centered on the content's middle, below the hour line.
                    minuteY = contentBounds.centerY() - (hourPaint.descent() / 2f + hourPaint.ascent() / 2f);

                    // The weekday uses 0.6 of the hour size. textBounds is a box around the
                    // weekday, centered horizontally and placed lower by a height-scaled offset.
                    smallPaint.setTextSize(textSize * 0.6f);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), secondaryColor, smallPaint);
                    smallPaint.setTextAlign(Paint.Align.CENTER);
                    textBounds.left = c_2.d(smallPaint, 1.5f, contentBounds.centerX());
                    textBounds.top = c_2.d(smallPaint, 0.7f, ViewUtils2.heightScaledPlus(contentBounds, 0.3F, contentBounds.centerY()));
                    textBounds.right = c_2.C(smallPaint, 1.5f, contentBounds.centerX());
                    textBounds.bottom = c_2.C(smallPaint, 0.7f, ViewUtils2.heightScaledPlus(contentBounds, 0.3F, contentBounds.centerY()));

                    // Centers the weekday baseline in textBounds using the same ascent/descent
                    // midpoint rule as the time lines.
                    weekdayY = textBounds.centerY() - (smallPaint.descent() / 2f + smallPaint.ascent() / 2f);

                    return;
                }

                case 3: {

                    textSize = ViewUtils2.dipToPxClamped(
                            context, 2,
                            22.0F,
                            minSide * 0.45F
                    );

                    hourPaint.setTextSize(textSize);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, hourPaint);
                    hourPaint.setTextAlign(Paint.Align.CENTER);

                    textX = contentBounds.centerX();

                    timeY = ViewUtils2.subtractHeightScaled(contentBounds, 0.225f, contentBounds.centerY())
                            - (hourPaint.descent() / 2f + hourPaint.ascent() / 2f);

                    minuteY = ViewUtils2.heightScaledPlus(contentBounds, 0.225f, contentBounds.centerY())
                            - (hourPaint.descent() / 2f + hourPaint.ascent() / 2f);

                    return;
                }

                case 8: {

                    textSize = ViewUtils2.dipToPxClamped(
                            context, 2,
                            32.0F,
                            minSide * 0.22F
                    );
                    // The time is drawn at twice the base size and left-aligned at the content's
                    // left edge, near the top.
                    hourPaint.setTextSize(textSize * 2.0f);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, hourPaint);
                    hourPaint.setTextAlign(Paint.Align.LEFT);
                    textX = contentBounds.left;
                    timeY = c_2.C(hourPaint, 0.65f, contentBounds.top);

                    smallPaint.setTextSize(textSize * 0.5f);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), secondaryColor, smallPaint);
                    smallPaint.setTextAlign(Paint.Align.LEFT);
                    // The label x is derived from hourPaint rather than smallPaint, even though
                    // smallPaint draws the label.
                    labelX = c_2.C(hourPaint, 0.1f, contentBounds.left);

                    accentPaint.setTextSize(textSize * 0.57f);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), secondaryColor, accentPaint);
                    // Right alignment with dayX = textBounds.right makes the date end at the
                    // content's right edge. textBounds is one accent line high, resting on the
                    // bottom.
                    accentPaint.setTextAlign(Paint.Align.RIGHT);
                    textBounds.left = c_2.d(accentPaint, 9.0f, contentBounds.right);
                    textBounds.top = contentBounds.bottom - accentPaint.getTextSize();
                    textBounds.right = contentBounds.right;
                    textBounds.bottom = contentBounds.bottom;
                    dateY = c_2.d(accentPaint, 0.25f, textBounds.bottom);
                    // The label baseline sits above the date baseline by an amount derived from
                    // accentPaint.
                    labelY = c_2.d(accentPaint, 1.25f, dateY);
                    dayX = textBounds.right;

                    return;
                }

                case 2: {

                    textSize = ViewUtils2.dipToPxClamped(
                            context, 2,
                            22.0F,
                            minSide * 0.45F
                    );

                    // The time is left-aligned, inset from the left by a tenth of minSide. For
                    // example, minSide 180 gives an 18 px inset.
                    hourPaint.setTextSize(textSize * 1.1f);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, hourPaint);
                    hourPaint.setTextAlign(Paint.Align.LEFT);

                    textX = contentBounds.left + minSide * 0.1f;
                    timeY = c_2.e(hourPaint, hourPaint.descent(), 2.0F, contentBounds.centerY());

                    smallPaint.setTextSize(textSize * 0.6f);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), secondaryColor, smallPaint);
                    // The date is right-aligned at dayX, the right edge of textBounds, which is
                    // inset by the same tenth of minSide. minuteY is reused here as the date
                    // baseline centered in that box.
                    smallPaint.setTextAlign(Paint.Align.RIGHT);
                    textBounds.left = c_2.d(smallPaint, 5.5f, contentBounds.right) - minSide * 0.1f;
                    textBounds.top = c_2.d(smallPaint, 0.7f, contentBounds.centerY());
                    textBounds.right = contentBounds.right - minSide * 0.1f;
                    textBounds.bottom = c_2.C(smallPaint, 0.7f, contentBounds.centerY());
                    dayX = textBounds.right;
                    minuteY = c_2.e(smallPaint, smallPaint.descent(), 2.0F, textBounds.centerY());

                    return;
                }

                case 4: {

                    textSize = ViewUtils2.dipToPxClamped(
                            context, 2,
                            30.0F,
                            minSide * 0.35F
                    );
                    hourPaint.setTextSize(textSize * 1.3f);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, hourPaint);
                    hourPaint.setTextAlign(Paint.Align.CENTER);

                    textX = contentBounds.centerX();
                    // The time baseline is offset from a center nudged up by a tiny height
                    // fraction.
                    timeY = c_2.e(hourPaint, hourPaint.descent(), 2.0F, ViewUtils2.subtractHeightScaled(contentBounds, 0.005F, contentBounds.centerY()));

                    smallPaint.setTextSize(textSize * 0.55f);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), secondaryColor, smallPaint);
                    smallPaint.setTextAlign(Paint.Align.CENTER);
                    // The label goes near the top. The date box is a centered band one small-text
                    // line tall at the bottom, with dateY just above its bottom edge.
                    labelY = c_2.C(smallPaint, 0.9f, contentBounds.top);
                    textBounds.left = c_2.d(smallPaint, 3.0f, contentBounds.centerX());
                    textBounds.top = c_2.d(smallPaint, 1.2f, contentBounds.bottom);
                    textBounds.right = c_2.C(smallPaint, 3.0f, contentBounds.centerX());
                    textBounds.bottom = contentBounds.bottom;
                    dateY = c_2.d(smallPaint, 0.25f, textBounds.bottom);

                    return;
                }

                case 7: {

                    // Same arrangement as case 4, with its own size constants and a slightly wider
                    // date box.
                    textSize = ViewUtils2.dipToPxClamped(
                            context, 2,
                            31.0F,
                            minSide * 0.27F
                    );
                    hourPaint.setTextSize(textSize * 1.4f);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, hourPaint);
                    hourPaint.setTextAlign(Paint.Align.CENTER);

                    textX = contentBounds.centerX();
                    timeY = c_2.e(hourPaint, hourPaint.descent(), 2.0F, contentBounds.centerY());

                    smallPaint.setTextSize(textSize * 0.6f);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), secondaryColor, smallPaint);
                    smallPaint.setTextAlign(Paint.Align.CENTER);
                    labelY = c_2.C(smallPaint, 0.9f, contentBounds.top);
                    textBounds.left = c_2.d(smallPaint, 3.1f, contentBounds.centerX());
                    textBounds.top = c_2.d(smallPaint, 1.2f, contentBounds.bottom);
                    textBounds.right = c_2.C(smallPaint, 3.1f, contentBounds.centerX());
                    textBounds.bottom = contentBounds.bottom;
                    dateY = c_2.d(smallPaint, 0.25f, textBounds.bottom);

                    return;
                }

                case 5: {

                    textSize = ViewUtils2.dipToPxClamped(
                            context, 2,
                            35.0F,
                            minSide * 0.38F
                    );

                    hourPaint.setTextSize(textSize * 1.5f);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, hourPaint);
                    hourPaint.setTextAlign(Paint.Align.CENTER);

                    textX = contentBounds.centerX();
                    timeY = c_2.e(hourPaint, hourPaint.descent(), 2.0F, contentBounds.centerY());

                    smallPaint.setTextSize(textSize * 0.6f);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), secondaryColor, smallPaint);
                    // The label is left-aligned at the content's left edge near the top. The date
                    // uses a right-aligned accent paint anchored at the bottom-right corner.
                    smallPaint.setTextAlign(Paint.Align.LEFT);

                    accentPaint.setTextSize(textSize * 0.6f);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), secondaryColor, accentPaint);
                    accentPaint.setTextAlign(Paint.Align.RIGHT);

                    labelY = c_2.C(smallPaint, 0.75f, contentBounds.top);
                    labelX = contentBounds.left;
                    textBounds.left = c_2.d(accentPaint, 3.0f, contentBounds.right);
                    textBounds.top = contentBounds.bottom - accentPaint.getTextSize();
                    textBounds.right = contentBounds.right;
                    textBounds.bottom = contentBounds.bottom;
                    dateY = c_2.d(accentPaint, 0.2f, textBounds.bottom);
                    dayX = textBounds.right;

                    return;
                }
            }

            return;
        }
    }

    @Override
    public final void refresh() {
        // Strings are reloaded on every call. Preview widgets never set attached, so they never
        // get a redraw from here.
        loadText();
        if (attached) {
            invalidate();
        }
    }

    @Override
    public WidgetStyle getWidgetStyle() {

        // Copies the widget's current colors, alpha, corner radius and stroke width into a fresh
        // style object under the background-color key.
        WidgetStyle style = new WidgetStyle();

        style.key = "ID_BACKGROUND_COLOR";

        style.backgroundColor = backgroundColor;
        style.accentColor = accentColor;
        style.textColor = textColor;

        style.alpha = alpha;
        style.cornerRadius = cornerRadius;
        style.strokeWidth = strokeWidth;

        return style;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Previews keep their sample strings. Live widgets mark themselves attached and load the
        // real time before the first redraw.
        if (!preview) {
            attached = true;
            loadText();
            invalidate();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // Cleared before the superclass detach so that later refresh calls stop requesting
        // redraws.
        attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Layers are drawn in this order, so each later call paints over the earlier ones. The
        // size-specific pass uses the sizeCategory that layout stored.
        drawBackground(canvas);
        drawFrame(canvas);
        drawSizeSpecific(canvas, sizeCategory);
        drawOverlay(canvas);
    }

    @Override
    public final boolean onTouch(View v, MotionEvent e) {

        // In edit mode, touches go to the base class so the widget can be handled there instead of
        // opening apps.
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(v, e);
        }

        switch (e.getAction()) {

            case MotionEvent.ACTION_UP:

                float x = e.getX();
                float y = e.getY();

                // The tap check compares the down and up positions. A movement judged not to be a
                // tap ends handling with no app opened.
                if (!LauncherUtils.isTapGesture(touchDownX, x, touchDownY, y, false, false)) {
                    break;
                }

                // The hit test uses the down position with strict bounds. With the zero textBounds
                // from cases 0, 1 and 3, any x satisfies x <= 0 or x >= 0, so those layouts always
                // fall through to the alarms branch.
                if (touchDownX <= textBounds.left
                        || touchDownX >= textBounds.right
                        || touchDownY <= textBounds.top
                        || touchDownY >= textBounds.bottom) {

                    // A tap outside the date box still has to start inside viewRect before alarms
                    // are opened.
                    if (touchDownX > viewRect.left
                            && touchDownX < viewRect.right
                            && touchDownY > viewRect.top
                            && touchDownY < viewRect.bottom) {
                        LauncherUtils.openAlarms(context);
                    }

                    break;
                }

                LauncherUtils.openCalendarApps();
                break;

            case MotionEvent.ACTION_DOWN:
                touchDownX = e.getX();
                touchDownY = e.getY();
                break;
        }

        // Returning false leaves the event unconsumed, including after opening an app.
        return false;
    }

    @Override
    public final void drawDateSlogan(Canvas canvas) {

        canvas.drawText(hourText + ":" + minuteText, textX, timeY, hourPaint);

        // Both the label and the date are anchored at dayX with accentPaint. The date appends day,
        // the full month name held in monthShortText, and the year.
        String text =
                c_2.drawText(canvas, "GOOD VIBES", dayX, labelY, accentPaint)
                        .append(dayText).append(" ").append(monthShortText)
                        .append(" ").append(yearText)
                        .toString();

        canvas.drawText(text, dayX, dateY, accentPaint);
    }

    @Override
    public final void drawWeekdaySlogan(Canvas canvas) {

        // The joined time goes through c_2.drawText at the time anchor. The returned builder then
        // gets the short weekday, day and monthText, which are drawn at minuteY, the date baseline
        // that case 2 computes.
        String text =
                c_2.drawText(canvas, hourText + ":" + minuteText, textX, timeY, hourPaint)
                        .append(weekdayShortText)
                        .append(" ").append(dayText)
                        .append(" ").append(monthText)
                        .toString();

        canvas.drawText(text, dayX, minuteY, smallPaint);
    }

    @Override
    public final void drawWeekdayDate(Canvas canvas) {

        canvas.drawText(hourText + ":" + minuteText, textX, timeY, hourPaint);

        // The label and the date share textX and smallPaint, so both follow the time's horizontal
        // alignment.
        String text =
                c_2.drawText(canvas, "GOOD VIBES", textX, labelY, smallPaint)
                        .append(weekdayShortText)
                        .append(" ").append(dayText)
                        .append(" ").append(monthText)
                        .toString();

        canvas.drawText(text, textX, dateY, smallPaint);
    }

    @Override
    public final void drawSloganAndWeekday(Canvas canvas) {

        canvas.drawText(hourText + ":" + minuteText, textX, timeY, hourPaint);

        // Draws the fixed slogan above the full weekday name. Both use smallPaint and are centered
        // on textX in the centered layouts.
        canvas.drawText("GOOD VIBES", textX, labelY, smallPaint);

        canvas.drawText(weekdayText, textX, dateY, smallPaint);
    }

    @Override
    public final void drawDateLine(Canvas canvas) {

        canvas.drawText(hourText + ":" + minuteText, textX, timeY, hourPaint);

        // Builds the same short-weekday, day and month line as drawWeekdayDate, drawn below the
        // slogan at dateY.
        String text =
                c_2.drawText(canvas, "GOOD VIBES", textX, labelY, smallPaint)
                        .append(weekdayShortText)
                        .append(" ").append(dayText)
                        .append(" ").append(monthText)
                        .toString();

        canvas.drawText(text, textX, dateY, smallPaint);
    }

    @Override
    public final void drawHourAndMinute(Canvas canvas) {

        // Hour and minute are drawn on separate baselines at the same x, matching the timeY and
        // minuteY that case 3 computes.
        canvas.drawText(hourText, textX, timeY, hourPaint);

        canvas.drawText(minuteText, textX, minuteY, hourPaint);
    }

    /**
     * Paints, bounds and strings are not created here but in bind, which must run before layout or
     * drawing.
     */
    public DateWidget2(Context context, int packageId) {
        super(context, packageId);
    }
}
